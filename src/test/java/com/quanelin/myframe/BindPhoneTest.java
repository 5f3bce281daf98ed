/*
 * Drives BindPhoneActivity against the test API server from AppTest: sending a code and binding
 * with it, the screen for an already bound number, refusing numbers that are not mainland mobile
 * numbers, and a wrong code. Each test opens the activity on a signed-in account and checks
 * toasts, views and the server's state.
 */
package com.quanelin.myframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.estudio.oss_dns_resolver_v1.presenter.MainAPP;
import com.quanelin.myframe.base.BasePresenter;
import com.quanelin.myframe.ui.activity.setting.BindPhoneActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import app.dispatch.ConfigManager;

/** Binding a phone number to the signed-in account. */
@RunWith(RobolectricTestRunner.class)
public class BindPhoneTest extends AppTest {
    private Map<String, Object> account;

    @Before
    public void signedIn() throws Exception {
        // Requests need a resolved line, so setup waits until checkLine has set MainAPP.line.
        MainAPP.checkLine(new BasePresenter());
        waitUntil(() -> MainAPP.line != null);
        // The account map is kept so sendsCodeThenBinds can check the phone the server stores in
        // it; the app gets the same token through ConfigManager.
        account = new HashMap<>();
        account.put("token", "t-1");
        ((Map<String, Object>) server.state.get("accounts")).put("device:d1", account);
        ConfigManager.getInstance().put("token", "t-1");
    }

    private BindPhoneActivity open() {
        return Robolectric.buildActivity(BindPhoneActivity.class).setup().get();
    }

    private static void type(BindPhoneActivity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void sendsCodeThenBinds() throws Exception {
        BindPhoneActivity a = open();
        type(a, R.id.phone, "13812345678");
        a.findViewById(R.id.tv_code).performClick();
        waitUntil(() -> "发送短信成功".equals(ShadowToast.getTextOfLatestToast()));
        // The code button stays disabled once a code has been sent.
        assertFalse(a.findViewById(R.id.tv_code).isEnabled());

        // Types the code the server recorded for this number in smsCodes, so the bind uses a valid
        // code.
        type(a, R.id.code, ((Map<String, String>) server.state.get("smsCodes")).get("13812345678"));
        a.findViewById(R.id.btn_bind).performClick();
        waitUntil(a::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertEquals("13812345678", ConfigManager.getInstance().getString("phone"));
        assertEquals("13812345678", account.get("phone"));
    }

    @Test
    public void boundNumberHidesTheForm() {
        // A phone already in ConfigManager hides the form and shows the number; pressing bind then
        // toasts at once, checked with no wait.
        ConfigManager.getInstance().put("phone", "13900000000");
        BindPhoneActivity a = open();
        assertEquals(View.GONE, a.findViewById(R.id.bind_layout).getVisibility());
        assertEquals("13900000000", ((TextView) a.findViewById(R.id.phone_num)).getText().toString());
        a.findViewById(R.id.btn_bind).performClick();
        assertEquals("该手机号码已被绑定", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void onlyMainlandMobileNumbersGetACode() throws Exception {
        BindPhoneActivity a = open();
        // Each number fails the check: one starts with 12, one holds a comma, one has ten digits;
        // none reaches the server, since smsCodes stays empty.
        for (String phone : new String[] {"12812345678", "1,812345678", "1381234567"}) {
            type(a, R.id.phone, phone);
            a.findViewById(R.id.tv_code).performClick();
            assertEquals(phone, "请输入中国大陆手机号码", ShadowToast.getTextOfLatestToast());
        }
        assertTrue(a.findViewById(R.id.tv_code).isEnabled());
        assertTrue(((Map<?, ?>) server.state.get("smsCodes")).isEmpty());
    }

    @Test
    public void wrongCodeShowsTheServersMessage() throws Exception {
        BindPhoneActivity a = open();
        type(a, R.id.phone, "13812345678");
        // A code the server never issued gets its error toast, and the activity stays open.
        type(a, R.id.code, "000");
        a.findViewById(R.id.btn_bind).performClick();
        waitUntil(() -> "验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
    }
}
