/*
 * Exercises the login screen against the test server. SMS codes are read from the server's shared
 * state map instead of a real message, then typed back in to log in. A login must leave the
 * server's token and the isLogin flag in ConfigManager and finish into MainActivity. Other tests
 * cover emulator detection through static Build fields, line switching, timeouts with the server
 * stopped, input checks shown as toasts, and captcha flags read at launch. Each test begins from
 * the LoginActivity that openLogin launches.
 */
package com.quanelin.myframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Build;
import android.widget.EditText;
import android.widget.TextView;

import com.quanelin.myframe.ui.activity.MainActivity;
import com.quanelin.myframe.ui.activity.login.CustomerServiceNewActivity;
import com.quanelin.myframe.ui.activity.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

import app.dispatch.ConfigManager;

/** The login screen against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AppTest {
    /**
     * The activity under test; a test that changes server flags reassigns it by launching again.
     */
    private LoginActivity a;

    @Before
    public void openLogin() throws Exception {
        // launch comes from AppTest; the cast holds because no login is stored yet, so the app's
        // start lands on the login screen.
        a = (LoginActivity) launch();
    }

    private void type(int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * The map is the server's own live map, filled as requests arrive, so this waits until the
     * asynchronous send has reached the server for this phone.
     */
    private String sentCode(String phone) throws Exception {
        Map<String, String> codes = (Map<String, String>) server.state.get("smsCodes");
        waitUntil(() -> codes.containsKey(phone));
        return codes.get(phone);
    }

    private void assertMainOpened() throws Exception {
        // Waiting for the activity to finish makes sure the login round trip is done before the
        // started intent is read; reading it earlier could return null.
        waitUntil(a::isFinishing);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void sendsTheCodeAndCountsDown() throws Exception {
        type(R.id.et_phone, "13812345678");
        a.findViewById(R.id.tv_send_code).performClick();
        sentCode("13812345678");
        waitUntil(() -> "发送短信成功".equals(ShadowToast.getTextOfLatestToast()));
        TextView button = a.findViewById(R.id.tv_send_code);
        assertFalse(button.isEnabled());
        // After a successful send, the button is disabled and shows a countdown of whole seconds
        // followed by "s".
        assertTrue(button.getText().toString().matches("\\d+s"));
    }

    @Test
    public void logsInWithTheSentCode() throws Exception {
        type(R.id.et_phone, "13812345678");
        a.findViewById(R.id.tv_send_code).performClick();
        type(R.id.et_code, sentCode("13812345678"));
        a.findViewById(R.id.login_or_register).performClick();
        assertMainOpened();
        Map<String, Map<String, Object>> accounts = (Map<String, Map<String, Object>>) server.state.get("accounts");
        // The server keys phone accounts as "phone:" plus the number; the token saved locally must
        // be exactly the one it issued for that account.
        assertEquals(accounts.get("phone:13812345678").get("token"), ConfigManager.getInstance().getString("token"));
        assertTrue(ConfigManager.forKey("BASE_URL_KEY").getBoolean("isLogin", false));
    }

    @Test
    public void guestLoginIsRefusedOnAnEmulatorOnly() throws Exception {
        // Build fields are static and are read at click time; emulator-like FINGERPRINT and
        // HARDWARE values must make the guest button show a refusal toast and start nothing.
        ReflectionHelpers.setStaticField(Build.class, "FINGERPRINT", "generic/sdk_gphone_x86/generic_x86:11/user");
        ReflectionHelpers.setStaticField(Build.class, "HARDWARE", "ranchu");
        a.findViewById(R.id.online).performClick();
        assertEquals("模拟器不支持游客登录,请使用手机账号", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());

        // With device-like values for both fields, the same button must go through to MainActivity
        // and save a non-empty token.
        ReflectionHelpers.setStaticField(Build.class, "FINGERPRINT", "Xiaomi/venus/venus:12/SKQ1/V13:user/release-keys");
        ReflectionHelpers.setStaticField(Build.class, "HARDWARE", "qcom");
        a.findViewById(R.id.online).performClick();
        assertMainOpened();
        assertFalse(ConfigManager.getInstance().getString("token").isEmpty());
    }

    @Test
    public void switchesTheLineFromTheButtonAndTheNetworkErrorDialog() throws Exception {
        a.findViewById(R.id.tv_change_line).performClick();
        waitUntil(() -> "切换线路成功".equals(ShadowToast.getTextOfLatestToast()));

        // With captchaInitSuccess false, the login button shows the network error dialog instead
        // of sending anything. The toast is reset so that the wait that follows can only be met by
        // the toast from cancelling that dialog, which switches the line.
        a.captchaInitSuccess = false;
        ShadowToast.reset();
        a.findViewById(R.id.login_or_register).performClick();
        assertTrue(a.networkErrorDialog.contentView.getText().toString().contains("网络错误"));
        a.networkErrorDialog.cancelView.performClick();
        waitUntil(() -> "切换线路成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aTimedOutLoginOffersToSwitchTheLine() throws Exception {
        // With the server stopped, the login request times out. The test expects a dialog offering
        // a line switch, and the login button enabled again so the user can retry.
        server.stop();
        type(R.id.et_phone, "13812345678");
        type(R.id.et_code, "123456");
        a.findViewById(R.id.login_or_register).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.message);
        assertEquals("网络请求超时，是否尝试切换线路？", message.getText().toString());
        assertTrue(a.findViewById(R.id.login_or_register).isEnabled());
    }

    @Test
    public void opensTheCustomerServicePage() {
        a.findViewById(R.id.online_custom).performClick();
        assertEquals(CustomerServiceNewActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loginChecksItsInputsAndShowsTheServersMessage() throws Exception {
        // The checks run in this order: empty phone on send, empty code, then a malformed code
        // that is rejected locally at once. Last comes a well-formed code that only the server
        // rejects, so its message needs a wait. After all four the activity is still open.
        a.findViewById(R.id.tv_send_code).performClick();
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        type(R.id.et_phone, "13812345678");
        a.findViewById(R.id.login_or_register).performClick();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        type(R.id.et_code, "1");
        a.findViewById(R.id.login_or_register).performClick();
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        type(R.id.et_code, "999999");
        a.findViewById(R.id.login_or_register).performClick();
        waitUntil(() -> "验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
    }

    @Test
    public void theServersCaptchaFlagsPutTheCaptchaFirst() throws Exception {
        // The captcha flags are read when the screen starts, so the activity is launched again
        // after they are set; both the SMS send and the guest login must still complete with the
        // captcha in front.
        server.state.put("captchaForSms", true);
        server.state.put("captchaForGuest", true);
        a = (LoginActivity) launch();
        type(R.id.et_phone, "13812345678");
        a.findViewById(R.id.tv_send_code).performClick();
        sentCode("13812345678");

        // A device fingerprint lets the guest path pass the emulator check.
        ReflectionHelpers.setStaticField(Build.class, "FINGERPRINT", "Xiaomi/venus/venus:12/SKQ1/V13:user/release-keys");
        a.findViewById(R.id.online).performClick();
        assertMainOpened();
    }
}
