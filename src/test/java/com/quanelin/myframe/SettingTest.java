/*
 * Robolectric tests of the customer web page and the settings screen, which read their addresses
 * from MyApplication.initActModel. Before each test, initModel runs MainAPP.checkLine until
 * MainAPP.line is set and then puts in a fresh init model whose customer_url points at the server
 * and whose web_url is fixed. Each test builds its activity directly and checks what it loads,
 * shows, copies, stores or starts; the update check reads newVersion from server.state.
 */
package com.quanelin.myframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.estudio.oss_dns_resolver_v1.model.InitActModel;
import com.estudio.oss_dns_resolver_v1.presenter.MainAPP;
import com.quanelin.myframe.base.BasePresenter;
import com.quanelin.myframe.ui.activity.login.CustomerServiceNewActivity;
import com.quanelin.myframe.ui.activity.login.LoginActivity;
import com.quanelin.myframe.ui.activity.setting.SettingActivty;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.dispatch.ConfigManager;

/** The customer page and the settings screen, with the init model the line check brings. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest extends AppTest {

    /**
     * The model is set after the line check has finished, so these values are the ones in place
     * when a test starts, whatever the check itself stored.
     */
    @Before
    public void initModel() throws Exception {
        MainAPP.checkLine(new BasePresenter());
        waitUntil(() -> MainAPP.line != null);
        MyApplication.initActModel = new InitActModel();
        MyApplication.initActModel.data = new InitActModel.InitActInfo();
        MyApplication.initActModel.data.customer_url = server.baseUrl() + "customer";
        MyApplication.initActModel.data.web_url = "https://www.example.com";
    }

    @Test
    public void customerPageLoadsTheInitModelsAddress() {
        CustomerServiceNewActivity a = Robolectric.buildActivity(CustomerServiceNewActivity.class).setup().get();
        // The page's WebView is the first child of lin_web, and the shadow reports the last
        // address it loaded.
        WebView web = (WebView) ((LinearLayout) a.findViewById(R.id.lin_web)).getChildAt(0);
        assertEquals(server.baseUrl() + "customer", shadowOf(web).getLastLoadedUrl());
        a.findViewById(R.id.back).performClick();
        assertEquals(true, a.isFinishing());
    }

    @Test
    public void showsTheSettingsCopiesAndLogsOut() {
        // The flag starts true, so the later check sees logging out change it.
        ConfigManager.forKey("BASE_URL_KEY").putBoolean("isLogin", true);
        SettingActivty a = Robolectric.buildActivity(SettingActivty.class).setup().get();
        assertEquals("6.10.17.1", ((TextView) a.findViewById(R.id.bbh_num)).getText().toString());
        assertEquals("https://www.example.com", ((TextView) a.findViewById(R.id.wz_num)).getText().toString());
        assertEquals("最新版本", ((TextView) a.findViewById(R.id.tv_is_newCode)).getText().toString());

        // The copy button puts the shown web address on the clipboard, the same text as wz_num.
        a.findViewById(R.id.fuzhi).performClick();
        ClipboardManager clipboard = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://www.example.com", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        a.findViewById(R.id.login_out).performClick();
        // The default is true, so the assert passes only if logging out wrote false under isLogin.
        assertFalse(ConfigManager.forKey("BASE_URL_KEY").getBoolean("isLogin", true));
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void checkForUpdateTellsOfANewVersion() throws Exception {
        SettingActivty a = Robolectric.buildActivity(SettingActivty.class).setup().get();
        // With no newVersion in server.state, the check reports the latest-version toast.
        a.findViewById(R.id.layout_zxbb).performClick();
        waitUntil(() -> "最新版本".equals(ShadowToast.getTextOfLatestToast()));

        server.state.put("newVersion", "6.10.18");
        a.findViewById(R.id.layout_zxbb).performClick();
        waitUntil(() -> "有新版本,请更新".equals(ShadowToast.getTextOfLatestToast()));
        Intent open = shadowOf(a).getNextStartedActivity();
        assertEquals(server.baseUrl() + "download/6.10.18.apk", open.getDataString());
    }
}
