/*
 * Handles uncaught exceptions by writing a plain text report and then passing the exception on.
 * The report holds the app version, every readable Build field and the stack traces of the
 * throwable and its causes. It is saved under a "crashs" folder on external storage, and the
 * stored default handler runs afterwards. context must be set before any crash reaches this
 * handler, because it is dereferenced with no null check to read package info and the running
 * process list.
 */
package app.common;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * UncaughtException处理类,当程序发生Uncaught异常的时候,有该类来接管程序,并记录错误报告.
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    /**
     * Single shared instance. MyApplication sets context and defaultHandler when it installs it.
     */
    public static final CrashHandler INSTANCE = new CrashHandler();

    /**
     * Runs after the report is written. If it is null, the exception goes no further than this
     * handler.
     */
    public Thread.UncaughtExceptionHandler defaultHandler;
    /**
     * Dash-separated fields keep the timestamp free of spaces and colons, so it can be used in a
     * file name.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
    /**
     * Keys are "versionName", "versionCode" and Build field names, and values are their string
     * forms. The map is reused across calls, so a later crash overwrites earlier entries instead
     * of starting empty.
     */
    public final HashMap deviceInfo = new HashMap();

    public Context context;

    @Override
    public final void uncaughtException(Thread t, Throwable ex) {
        boolean handle = false;
        // A null throwable writes no report.
        if (ex != null) {
            Context ctx = context;
            HashMap infos = deviceInfo;

            try {
                PackageManager pm = ctx.getPackageManager();
                PackageInfo pi = pm.getPackageInfo(ctx.getPackageName(), PackageManager.GET_ACTIVITIES);
                if (pi != null) {
                    String versionName = pi.versionName == null ? "null" : pi.versionName;
                    // String concatenation turns the integer version code into text.
                    String versionCode = pi.versionCode + "";
                    infos.put("versionName", versionName);
                    infos.put("versionCode", versionCode);
                }
            } catch (PackageManager.NameNotFoundException e) {
            }
            // Every declared field of Build is read by reflection as a static value. A field whose
            // value is null throws on toString and is skipped by the empty catch.
            Field[] fields = Build.class.getDeclaredFields();
            for (Field field : fields) {
                try {
                    field.setAccessible(true);
                    infos.put(field.getName(), field.get(null).toString());
                } catch (Exception e) {
                }
            }
            StringBuffer sb = new StringBuffer();

            // Each entry becomes one "key=value" line. A HashMap gives these lines in no fixed
            // order.
            for (Map.Entry entry : ((Set<Map.Entry>) infos.entrySet())) {
                sb.append(entry.getKey() + "=" + entry.getValue() + "\n");
            }
            StringWriter writer = new StringWriter();
            PrintWriter printWriter = new PrintWriter(writer);
            // The first trace already lists the cause chain. The loop then also prints each
            // cause's full trace in turn.
            ex.printStackTrace(printWriter);
            Throwable cause = ex.getCause();
            while (cause != null) {
                cause.printStackTrace(printWriter);
                cause = cause.getCause();
            }
            printWriter.close();
            String result = writer.toString();
            sb.append(result);
            try {
                String time = dateFormat.format(new Date());
                // This stays empty if no running process matches this pid, and the file name then
                // starts with "-".
                String processName = "";
                int pid = android.os.Process.myPid();
                for (ActivityManager.RunningAppProcessInfo info : ((ActivityManager) context
                        .getSystemService(Context.ACTIVITY_SERVICE)).getRunningAppProcesses()) {
                    if (info.pid == pid) {
                        processName = info.processName;
                        break;
                    }
                }
                // The name follows the pattern "<process>-yyyy-MM-dd-HH-mm-ss.log". For example,
                // process "p" gives "p-" followed by the formatted time and ".log".
                String fileName = new StringBuilder()
                        .append(processName)
                        .append("-")
                        .append(time)
                        .append(".log")
                        .toString();
                // The file is written only when external storage is mounted; otherwise the report
                // is dropped. The catch below swallows any I/O error, so the default handler is
                // still reached.
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/crashs";
                    File dir = new File(path);
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    FileOutputStream fos = new FileOutputStream(path + "/" + fileName);
                    fos.write(sb.toString().getBytes());
                    fos.flush();
                    fos.close();
                }
            } catch (Exception e) {
            }
            handle = true;
        }
        // After the report is written, the default handler still ends the crashed process.
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(t, ex);
        }
    }
}
