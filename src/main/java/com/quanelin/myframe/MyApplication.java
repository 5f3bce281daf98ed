package com.quanelin.myframe;

import app.util.AlwaysChangedObservable;

import android.app.Application;

import com.estudio.oss_dns_resolver_v1.model.InitActModel;

import app.common.CrashHandler;

/**
 * The application: installs the crash log handler and holds the statics the screens share.
 * initActModel is the init model the line check brings (customer page, web address, new-version flag).
 */
public class MyApplication extends Application {
    public static MyApplication app;
    public static InitActModel initActModel;
    public static String token;
    public static String agentId = "";
    public static String channel = "";
    public static final String APP_PACKAGE_NAME = "com.quanelin.myframe";
    public static String appTag = "myframe";
    public static String appFlag = "";
    /** The tag of the lottery the game grid was opened for. */
    public static String lotteryTag = "";
    public static String dlhNum = "";
    public static String defaultCustomerUrl = "about:blank";
    /** The zodiacs of the last Mark Six draw, and the game models of its zodiac method (set by the bet sheet). */
    public static java.util.List<String> codeJustDesc;
    public static java.util.List gameModels;
    /** Address of the promotion guide image (the share icon). */
    public static String sharedText;
    /** Tells the screens of app-wide events ("lottery_refresh", ...). */
    public final AlwaysChangedObservable observable = new AlwaysChangedObservable();
    /** The chat history of the live room being entered (its detail brings it). */
    public app.model.api.HistoryData historyData;

    /** Mark Six lotteries (id % 5 == 4, as LotteryTask tells them apart) draw comma-separated balls. */
    public static boolean isSpecialLottery(int id) {
        return id % 5 == 4;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        CrashHandler.INSTANCE.context = this;
        CrashHandler.INSTANCE.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler.INSTANCE);
    }
}
