/*
 * Stand-in for the line resolver module (com.estudio.oss_dns_resolver_v1), which can't be had. The real module finds a
 * working API line through OSS and DNS lists; this one checks the one line that its setting names: the system property
 * "myframe.line" (default http://127.0.0.1:8866/, the API server stand-in on this machine). A line works when its
 * "oss/init" answers the init model with code 0.
 */
package com.estudio.oss_dns_resolver_v1.presenter;

import android.os.Handler;
import android.os.Looper;

import com.estudio.oss_dns_resolver_v1.model.InitActModel;
import com.estudio.oss_dns_resolver_v1.model.YumingResponse;
import com.estudio.oss_dns_resolver_v1.utils.OssCheckListener;
import com.estudio.oss_dns_resolver_v1.utils.SwitchLineListener;
import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;

import model.OssProgressInfo;

public class MainAPP {
    /** The line in use, or null before a check succeeded. */
    public static volatile String line;

    public static String configuredLine() {
        return System.getProperty("myframe.line", "http://127.0.0.1:8866/");
    }

    /** Checks the line on a background thread and reports on the main thread. */
    public static void checkLine(OssCheckListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String candidate = configuredLine();
            OssProgressInfo info = fetch(candidate);
            main.post(() -> {
                if (info == null) {
                    listener.onAllOSSFailed();
                } else {
                    line = candidate;
                    listener.onUpdate(100, info);
                }
            });
        }).start();
    }

    public static void switchLine(SwitchLineListener listener) {
        checkLine(new OssCheckListener() {
            @Override
            public void onUpdate(int progress, OssProgressInfo info) {
                listener.onSuccess(new YumingResponse(line));
            }

            @Override
            public void onAllOSSFailed() {
                listener.onError();
            }
        });
    }

    static OssProgressInfo fetch(String candidate) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(candidate + "oss/init").openConnection();
            connection.setConnectTimeout(3000);
            connection.setReadTimeout(3000);
            try (Reader reader = new InputStreamReader(connection.getInputStream(), "UTF-8")) {
                OssProgressInfo info = new Gson().fromJson(reader, OssProgressInfo.class);
                if (info == null || info.code != 0) {
                    return null;
                }
                info.line = candidate;
                return info;
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            return null;
        }
    }
}
