package statusbar;

import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.ui.compat.WindowAdjuster;

/**
 * How a window's status bar is drawn, by kind. Dark status-bar icons: 7 on MIUI (the window's extra flag), 8 on
 * Android M (the light-status-bar flag), 9 on Flyme (the layout's Meizu flag). A see-through status bar over the
 * content: 11 translucent (EMUI and older systems), 12 and 13 transparent. 6 leaves the bar as the system draws it.
 * A system that lacks a vendor's hook keeps its bar.
 */
public class DisplayStrategy implements WindowAdjuster {
    public final int kind;

    public DisplayStrategy(int kind) {
        this.kind = kind;
    }

    public DisplayStrategy(int kind, int unused) {
        this(kind);
    }

    @Override
    public void adjust(Window window) {
        View decor = window.getDecorView();
        switch (kind) {
            case 7:
                try {
                    Class<?> params = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                    int darkMode = params.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(null);
                    Method setExtraFlags = window.getClass().getMethod("setExtraFlags", int.class, int.class);
                    setExtraFlags.invoke(window, darkMode, darkMode);
                } catch (Exception notMiui) {
                    // not MIUI: the bar stays as it is
                }
                break;
            case 8:
                decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                break;
            case 9:
                try {
                    WindowManager.LayoutParams lp = window.getAttributes();
                    Field darkIcon = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                    Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                    darkIcon.setAccessible(true);
                    meizuFlags.setAccessible(true);
                    meizuFlags.setInt(lp, meizuFlags.getInt(lp) | darkIcon.getInt(null));
                    window.setAttributes(lp);
                } catch (Exception notFlyme) {
                    // not Flyme: the bar stays as it is
                }
                break;
            case 11:
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                break;
            case 12:
            case 13:
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
                decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                break;
            default:
                break;
        }
    }
}
