/*
 * Drives a login screen with two routes: a phone number plus SMS code, and a login sent with only
 * the device id from the online button. onClick validates input and may run a captcha first;
 * requestLogin then sends the request, and isCodeLogin decides whether it goes through Retrofit's
 * loginDevice or the presenter's verifyCodeLogin. The callbacks httpCallback, httpDeviceCallback,
 * httpError and onRequestFailed each re-enable the login button; on code 0 the token and user are
 * stored and MainActivity replaces this task. Both login buttons first require isInitialized,
 * which needs captchaInitSuccess from initCaptcha and watchmanInitSuccess from onCreate. A
 * background video is set up again in onRestart and torn down in onStop.
 */
package com.quanelin.myframe.ui.activity.login;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.estudio.oss_dns_resolver_v1.presenter.MainAPP;
import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaConfiguration;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.R;
import com.quanelin.myframe.ui.activity.MainActivity;
import com.quanelin.myframe.utils.CustomVideoView;
import com.snail.antifake.jni.EmulatorDetectUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.gameui.CommonDialog;

import click.BackClickListener;
import app.ui.holder.CardImageRegistrar;
import app.ui.holder.ProxyHolder;
import app.dispatch.ConfigManager;
import app.dispatch.TaskHandler;
import app.dispatch.ToastUtil;
import app.ui.dialog.ConfirmView;
import api.ApiService;

import request.BrowseRequest;
import request.RetryPolicy;
import request.SessionHolder;
import request.PhoneVerifyRequest;

import support.CodeCountDownTimer;
import support.LineSwitchCallback;
import support.ChangeLineListener;
import support.CaptchaListener;
import support.PlayerReleaseTask;

import presenter.LoginPresenter;
import presenter.LoginObserver;

import callback.DialogCallback;

import base.BaseActivity;

import contract.LoginView;

import app.net.NetManager;

import record.RecordPresenter;

import info.SystemInfo;

import app.rx.RxTransformers;

import account.AccountManager;

import response.LoginResponse;
import model.User;

import device.DeviceInfo;

import dialogimpl.ConfirmDialoger;

import holder.CurrentRoomHolder;

public class LoginActivity extends BaseActivity implements LoginView {

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    @BindView(R.id.login_or_register)
    TextView loginOrRegister;
    @BindView(R.id.videoview)
    CustomVideoView videoview;
    @BindView(R.id.layout_phone)
    LinearLayout layoutPhone;
    @BindView(R.id.layout_code)
    LinearLayout layoutCode;
    @BindView(R.id.online)
    TextView online;
    @BindView(R.id.tv_xieyi)
    TextView tvXieyi;
    @BindView(R.id.tv_banben)
    TextView tvBanben;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.layout)
    RelativeLayout layout;
    @BindView(R.id.online_custom)
    TextView online_custom;

    //定义计时器
    public CodeCountDownTimer codeTimer = null;

    public static final int INIT_URL_LIST = 0;

    /**
     * onStop starts a PlayerReleaseTask only when this is non-null; releasePlayer calls stop,
     * releaseDrm and release on it without a null check.
     */
    public MediaPlayer mediaPlayer = null;
    /**
     * phoneNumber and verifyCode are read again from the two text fields at the start of every
     * onClick, so they hold the values from the last click, not live input.
     */
    public String phoneNumber;
    public String verifyCode;
    /**
     * Sent as-is by requestLogin through setChannel, so an empty channel is sent when nothing else
     * sets it.
     */
    public String channel = "";  // 渠道号

    // instances are created but not kept
    {
        new BrowseRequest();
        new SessionHolder();
    }

    /**
     * Final, so the list object never changes; updateInitUrls replaces only its contents.
     */
    public final ArrayList<String> initUrls = new ArrayList<String>();

    public final StringBuilder textBuffer = new StringBuilder();
    public ConfirmView dialog = null;

    /**
     * Set only on a successful login callback, built from the response data.
     */
    public User user;

    /**
     * Set true in onCreate; one of the two flags that isInitialized requires.
     */
    public boolean watchmanInitSuccess = false;

    /**
     * True only when a non-empty captchaId was stored at the moment initCaptcha ran.
     */
    public boolean captchaInitSuccess = false;

    /**
     * Records which button started the captcha: tv_send_code sets it false, online sets it true.
     */
    public boolean oneClickMode = true;  // default true

    /**
     * Selects the request in requestLogin: true sends loginDevice through Retrofit, false calls
     * the presenter's verifyCodeLogin. The online button sets it true and login_or_register sets
     * it false.
     */
    public boolean isCodeLogin = true;

    public CaptchaConfiguration captchaConfiguration;

    /**
     * Kept so showNetworkErrorDialog can skip a second dialog while one is showing, and so
     * onDestroy can dismiss it.
     */
    public ConfirmView networkErrorDialog = null;  // 配置提示框

    /**
     * getDeviceNo reads context and storageFile from this object, so it must be set before either
     * login button is used.
     */
    public DeviceInfo deviceInfo;

    public final TaskHandler mainHandler = new TaskHandler(this, Looper.getMainLooper(), 5);

    /**
     * The configuration is built even when captchaId is empty. Only captchaInitSuccess records
     * that case, and isInitialized then blocks both login buttons.
     */
    public final void initCaptcha() {
        CaptchaListener listener = new CaptchaListener(this);
        captchaInitSuccess = !ConfigManager.getInstance().getString("captchaId").isEmpty();
        captchaConfiguration = new CaptchaConfiguration.Builder()
                .captchaId(ConfigManager.getInstance().getString("captchaId"))
            .listener(listener)
            .build(this);
    }

    /**
     * Returns the id from CurrentRoomHolder.getUniqueId, not the file's contents. The file is
     * written only when it does not yet exist, so an existing file is never overwritten. IO errors
     * while writing are printed and ignored, and the id is still returned.
     */
    public final String getDeviceNo() {
        DeviceInfo info = deviceInfo;
        String deviceId = CurrentRoomHolder.getUniqueId(info.context);
        File file = new File(info.storageFile, ".data_id.text");
        // storageFile is replaced by the path of the data file itself, which the writer below
        // opens.
        info.storageFile = file;
        if (!file.exists()) {
            // store the id Base64-encoded in the data file
            try {
                OutputStreamWriter writer = new OutputStreamWriter(new FileOutputStream(info.storageFile), "utf-8");
                String encoded = null;
                try {
                    // Base64.DEFAULT ends the output with a line break.
                    encoded = Base64.encodeToString(deviceId.getBytes("UTF-8"), Base64.DEFAULT);
                } catch (Exception e) {
                }
                writer.write(encoded);
                writer.flush();
                writer.close();
            } catch (UnsupportedEncodingException | FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return deviceId;
    }

    /**
     * Creates a new timer bound to tvSendCode on each call and starts it; onDestroy cancels
     * whichever timer codeTimer holds at that time.
     */
    public static void startCodeCountdown(LoginActivity loginActivity) {
        loginActivity.codeTimer = new CodeCountDownTimer(loginActivity.tvSendCode, loginActivity);
        loginActivity.codeTimer.start();
    }

    /**
     * Order is stop, then releaseDrm (API 26 and later only), then release. A NoDrmSchemeException
     * (media without DRM) is ignored, so release() still runs.
     */
    public static void releasePlayer(LoginActivity loginActivity) {
        loginActivity.mediaPlayer.stop();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                loginActivity.mediaPlayer.releaseDrm();
            } catch (MediaPlayer.NoDrmSchemeException e) {
            }
        }
        loginActivity.mediaPlayer.release();
    }

    /**
     * Returns early while a dialog from an earlier call is still showing, so repeated taps don't
     * stack dialogs. Otherwise it builds a new dialog that can't be cancelled, so the user must
     * press one of its buttons; its listener is a ChangeLineListener bound to this activity.
     */
    public final void showNetworkErrorDialog() {
        if (networkErrorDialog != null && ((ConfirmDialoger) networkErrorDialog.getDialoger()).isShowing()) {
            return;
        }
        networkErrorDialog = new ConfirmView(this);
        networkErrorDialog.setTitle("配置问题");
        networkErrorDialog.setCancelText("切换线路");
        networkErrorDialog.setConfirmText("继续");
        networkErrorDialog.setContentText("网络错误，请尝试切换线路！");
        networkErrorDialog.listener = new ChangeLineListener(this, 1);
        ((ConfirmDialoger) networkErrorDialog.getDialoger()).setCallback(new DialogCallback());
        ((ConfirmDialoger) networkErrorDialog.getDialoger()).setCancelable(false);
        ((ConfirmDialoger) networkErrorDialog.getDialoger()).show();
    }

    @Override
    public final void initView() {
        // The back button appears only when the launching intent sets enable_back to true; a
        // missing extra hides it.
        boolean enableBack = getIntent().getBooleanExtra("enable_back", false);
        back.setVisibility(enableBack ? View.VISIBLE : View.GONE);
        back.setOnClickListener(new BackClickListener(7, this));

        layout.setAlpha(0.3f);

        // InitTask runs on its own thread, so initView returns without waiting for it.
        Thread t = new Thread(new InitTask(1, this));
        t.start();
    }

    /**
     * Looks the view up again and re-attaches the prepared and error listeners that onStop
     * removes; onRestart calls this so the video is set up again when the screen returns.
     */
    public final void setupVideo() {
        videoview = findViewById(R.id.videoview);

        videoview.setVideoURI(Uri.parse("android.resource://" + this.getPackageName() + "/2131755016"));
        videoview.setOnPreparedListener(new VideoPreparedListener(this));
        videoview.setOnErrorListener(new VideoErrorListener(this));
    }

    /**
     * Replaces the whole list with the comma-separated parts of the argument, e.g. "a.com,b.com"
     * gives [a.com, b.com]. split drops trailing empty parts, so "a,b," gives two entries, while
     * "a,,b" keeps an empty middle entry and "" gives one empty entry.
     */
    public final void updateInitUrls(String urlStringList) {
        // 一次性初始化所有域名url
        List<String> initUrlList = Arrays.asList(urlStringList.split(","));
        initUrls.clear();
        initUrls.addAll(initUrlList);
        for (String url : initUrls) {
            Log.d("KiritoAPI", "InitCall Url =  " + url);
        }
    }

    /**
     * Both text fields are read on every click, even for buttons that don't use them.
     */
    @OnClick({R.id.tv_change_line, R.id.tv_send_code, R.id.login_or_register, R.id.online, R.id.online_custom})
    public void onClick(View v) {
        phoneNumber = CardImageRegistrar.getText(etPhone);
        verifyCode = CardImageRegistrar.getText(etCode);

        switch (v.getId()) {
            case R.id.tv_send_code:
                if (TextUtils.isEmpty(phoneNumber)) {
                    ToastUtil.show(getResources().getString(R.string.qsrsjhm));
                    return;
                }
                // When action_sms_switch is on, no SMS is requested here and the captcha is
                // validated instead. Otherwise the code is requested directly with an empty
                // captcha token.
                if (ConfigManager.getInstance().getBoolean("action_sms_switch", false)) {
                    oneClickMode = false;
                    Captcha captcha = Captcha.getInstance();
                    captcha = captcha.init(captchaConfiguration);
                    // init can return null, and then this click neither validates a captcha nor
                    // requests an SMS.
                    if (captcha != null) {
                        captcha.validate();
                    }
                } else {
                    PhoneVerifyRequest para = new PhoneVerifyRequest();
                    para.setPhone(phoneNumber);
                    para.setCaptchaToken("");
                    ((LoginPresenter) presenter).sendSmsCode(para);
                }
                break;
            case R.id.login_or_register:
                // Checked before the input fields, so without a captcha configuration the
                // line-switch dialog shows even when both fields are empty.
                if (!isInitialized()) {
                    // 网络请求配置未初始化完毕
                    showNetworkErrorDialog();
                    return;
                }
                if (TextUtils.isEmpty(phoneNumber)) {
                    ToastUtil.show(getResources().getString(R.string.qsrsjhm));
                    return;
                }
                if (TextUtils.isEmpty(verifyCode)) {
                    ToastUtil.show(getResources().getString(R.string.qsryzm));
                    return;
                }
                // Only a one-character code is rejected here; any code of 2 or more characters
                // goes on to the request.
                if (verifyCode.length() < 2) {
                    ToastUtil.show("验证码错误");
                    return;
                }
                // The button stays disabled until httpError, one of the two success callbacks or
                // onRequestFailed enables it again, which stops double submits.
                isCodeLogin = false;
                loginOrRegister.setEnabled(false);
                // The phone is stored before the request. httpDeviceCallback clears it on success,
                // httpCallback keeps it.
                ConfigManager.getInstance().put("phone", phoneNumber);
                String deviceId = getDeviceNo();
                requestLogin(verifyCode, deviceId,"", phoneNumber);
                break;
            case R.id.online:
                // The emulator check comes before isInitialized, so on an emulator only the toast
                // is shown.
                if (EmulatorDetectUtil.isEmulator(getApplicationContext())) {
                    ToastUtil.show("模拟器不支持游客登录,请使用手机账号");
                    break;
                }
                if (!isInitialized()) {
                    // 网络请求配置未初始化完毕
                    showNetworkErrorDialog();
                    return;
                }
                isCodeLogin = true;
                // action_switch must be exactly "1" to require the captcha; any other or missing
                // value logs in at once with only the device id.
                if ("1".equals(ConfigManager.getInstance().getString("action_switch"))) {
                    oneClickMode = true;
                    Captcha captcha = Captcha.getInstance();
                    captcha = captcha.init(captchaConfiguration);
                    if (captcha != null) {
                        captcha.validate();
                    }
                } else {
                    requestLogin("", getDeviceNo(), "", "");
                }
                break;
            case R.id.tv_change_line:
                // The loading indicator is dismissed before the line switch starts.
                dismissLoading();
                MainAPP.switchLine(new LineSwitchCallback(this, 1));
                break;
            case R.id.online_custom:
                openCustomerService();
                break;
            default:
                break;
        }
    }

    /**
     * Empty arguments are left unset on the request rather than sent as empty strings, e.g. the
     * online button passes only a device id.
     */
    public final void requestLogin(String verifyCode, String deviceNo, String token, String phoneNumber) {
        RetryPolicy deviceLoginPara = new RetryPolicy();

        if (!TextUtils.isEmpty(verifyCode)) {
            deviceLoginPara.setCode(verifyCode);
        }

        if (!TextUtils.isEmpty(deviceNo)) {
            deviceLoginPara.setDeviceId(deviceNo);
        }

        if (!TextUtils.isEmpty(token)) {
            deviceLoginPara.setAccount(token);
        }

        if (!TextUtils.isEmpty(phoneNumber)) {
            deviceLoginPara.setPhone(phoneNumber);
        }
        String agentId = MyApplication.agentId;
        // Brand and model joined by a hyphen, in the form "BRAND-MODEL".
        String model = Build.BRAND + "-" + Build.MODEL;
        // sign() runs after code, device id, account and phone are set but before agent,
        // timestamp, channel and model, so moving this line changes which fields are present when
        // it runs.
        deviceLoginPara.sign();
        deviceLoginPara.setAgent(agentId);
        deviceLoginPara.setTimestamp(SystemInfo.getTimestamp());
        deviceLoginPara.setChannel(channel);
        deviceLoginPara.setDeviceModel(model);

        if (isCodeLogin) {
            LoginPresenter loginPresenter = (LoginPresenter) presenter;
            // With no Retrofit instance nothing is sent and no callback follows.
            if (NetManager.getRetrofit() != null) {
                NetManager.getRetrofit().create(ApiService.class).loginDevice(deviceLoginPara)
                        .compose(RxTransformers.ioMain)
                        .subscribe(new LoginObserver(loginPresenter, 1));
            }
        } else {
            ((LoginPresenter) presenter).verifyCodeLogin(deviceLoginPara);
        }
        // Runs on both routes right after the request is handed off, not from a result callback.
        dismissLoading();
    }

    /**
     * Enables the button again before the isFinishing check, so it is reset even when no dialog
     * can be shown. The dialog can be closed only through its buttons, which go to a ProxyHolder
     * with code 21.
     */
    public final void httpError(String request) {
        loginOrRegister.setEnabled(true);
        if (isFinishing()) {
            return;
        }

        dismissProgress();

        CommonDialog dialog = new CommonDialog(this);
        dialog.setCanceledOnTouchOutside(false);
        dialog.message = "网络请求超时，是否尝试切换线路？";
        dialog.negativeText = "取消";
        dialog.positiveText = "切换线路";
        dialog.setCancelable(false);
        dialog.callback = new ProxyHolder(this, dialog, 21);
        dialog.show();
    }

    /**
     * Code 0 means success; any other code only shows the server message and keeps the user here.
     * On success the token and the isLogin flag under BASE_URL_KEY are stored before MainActivity
     * starts with NEW_TASK and CLEAR_TASK, which clears the current task; then the user is built
     * from the response and saved, the stored phone is cleared and this activity finishes.
     */
    public final void httpDeviceCallback(LoginResponse response) {
        loginOrRegister.setEnabled(true);
        if (isFinishing()) {
            return;
        }

        dismissProgress();
        if (response.getCode() == 0) {
            String agentId = MyApplication.agentId;
            // FIRST_TOURIST_CP is written only for this one agent id.
            if (agentId.equals("77cp")) {
                Log.d("data_newUI", "httpDeviceCallback true");
                ConfigManager.getInstance().put("FIRST_TOURIST_CP", "1");
            }

            LoginResponse.Data data = response.getData();
            String token = response.getData().getToken();
            ConfigManager.forKey("BASE_URL_KEY").putBoolean("isLogin", true);
            ConfigManager.getInstance().put("token", token);
            Log.d("isnewacount", "new:" + String.valueOf(response.getData().isNewAccount()));
            if (!response.getData().isNewAccount()) {
                Log.d("TechSpark", "not new account");
            }

            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);

            user = AccountManager.getInstance().createUser();
            user.setId(data.getId());
            user.setPhone(data.getPhone());
            user.setTotal_account(data.getTotal_account());
            user.setNick_name(data.getNick_name());
            user.setVip(data.getVip());
            user.setHead_img(data.getHead_img());
            // loadUser runs before saveUser, so the user built here is saved after whatever was
            // loaded.
            AccountManager.getInstance().loadUser();
            AccountManager.getInstance().saveUser(user);
            ConfigManager.getInstance().put("phone", "");
            finish();
        } else {
            ToastUtil.show(response.getMsg());
        }
    }

    /**
     * Same flow as httpDeviceCallback, except that the stored phone is kept and the whole data
     * object is logged.
     */
    public final void httpCallback(LoginResponse response) {
        loginOrRegister.setEnabled(true);
        if (isFinishing()) {
            return;
        }

        dismissProgress();

        if (response.getCode() == 0) {
            String agentId = MyApplication.agentId;
            if (agentId.equals("77cp")) {
                    Log.d("data_newUI", "httpCallback true");
                ConfigManager.getInstance().put("FIRST_TOURIST_CP", "1");
            }

            LoginResponse.Data data = response.getData();
            String token = response.getData().getToken();
            ConfigManager.forKey("BASE_URL_KEY").putBoolean("isLogin", true);
            ConfigManager.getInstance().put("token", token);
            Log.d("isnewacount", "new:" + response.getData().toString());
            if (response.getData().isNewAccount()) {
                // 新用户登录
                Log.d("TechSpark", "new account");
            } else {
                Log.d("TechSpark", "not new account");
            }

            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);

            user = AccountManager.getInstance().createUser();
            user.setId(data.getId());
            user.setPhone(data.getPhone());
            user.setTotal_account(data.getTotal_account());
            user.setNick_name(data.getNick_name());
            user.setVip(data.getVip());
            user.setHead_img(data.getHead_img());
            AccountManager.getInstance().loadUser();
            AccountManager.getInstance().saveUser(user);

            finish();
        } else {
            ToastUtil.show(response.getMsg());
        }
    }

    /**
     * True only when both flags are true; login_or_register and online call it before sending any
     * request.
     */
    public final boolean isInitialized() {
        Log.d("android-watchman", "isCaptchaInitSuccess:" + captchaInitSuccess);
        Log.d("android-watchman", "isWatchmanInitSuccess:" + watchmanInitSuccess);

        return captchaInitSuccess == true && watchmanInitSuccess == true;
    }

    @Override
    public final void initPresenter() {

        presenter = new LoginPresenter();
        this.recordPresenter = new RecordPresenter();
    }

    /**
     * watchmanInitSuccess is set without any condition, so captchaInitSuccess alone decides
     * isInitialized.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.d("mars-dev", "Agent:" + MyApplication.agentId);
        watchmanInitSuccess = true;
        initCaptcha();
    }

    @Override
    public final void onRequestFailed() {
        loginOrRegister.setEnabled(true);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Captcha.getInstance().destroy();
        if (codeTimer != null) {
            codeTimer.cancel();
            codeTimer = null;
        }

        if (networkErrorDialog != null) networkErrorDialog.dismiss();

        networkErrorDialog = null;

        videoview = null;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public final void onRestart() {
        setupVideo();
        super.onRestart();
    }

    @Override
    public final void onStop() {
        super.onStop();
        videoview.stopPlayback();
        if (videoview != null) {
            if (mediaPlayer != null) {
                Thread t = new Thread(new PlayerReleaseTask(this, 0));
                t.start();
            }
            videoview.cancelPendingInputEvents();
            videoview.suspend();
            videoview.setOnErrorListener(null);
            videoview.setOnPreparedListener(null);
            videoview.setOnCompletionListener(null);
        }
    }

}
