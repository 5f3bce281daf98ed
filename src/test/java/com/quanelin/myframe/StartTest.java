package com.quanelin.myframe;

import static org.junit.Assert.assertEquals;

import com.estudio.oss_dns_resolver_v1.presenter.MainAPP;
import com.quanelin.myframe.ui.activity.MainActivity;
import com.quanelin.myframe.ui.activity.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.dispatch.ConfigManager;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTest {
    /** S1: a fresh start checks the line, keeps the init model, reports the device and reaches the login screen. */
    @Test
    public void freshStartReachesLogin() throws Exception {
        assertEquals(LoginActivity.class, launch().getClass());
        assertEquals(server.baseUrl(), MainAPP.line);
        assertEquals(server.baseUrl() + "customer", MyApplication.initActModel.getData().getCustomer_url());
        waitUntil(() -> !((List<?>) server.state.get("browsedDevices")).isEmpty());
    }

    /** S1: a kept login reaches MainActivity. */
    @Test
    public void keptLoginReachesMain() throws Exception {
        ConfigManager.getInstance().put("token", "t1");
        ConfigManager.forKey("BASE_URL_KEY").putBoolean("isLogin", true);
        assertEquals(MainActivity.class, launch().getClass());
    }

    /** S1: with no line answering, the start still goes on to the login screen. */
    @Test
    public void unreachableLineStillGoesOn() throws Exception {
        server.stop();
        assertEquals(LoginActivity.class, launch().getClass());
        assertEquals(null, MainAPP.line);
    }
}
