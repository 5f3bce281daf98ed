/*
 * Picks one shared DisplayStrategy when the class loads, from build.prop in the system root
 * directory and the API level. If any of three ro.miui properties is present, it uses the
 * composite strategy on API 23 and above, otherwise the 7 strategy. Without them, API 23 and above
 * gets 8, builds whose display string starts with Flyme get 9, and all others get 6.
 */
package app.ui.compat;

import android.os.Build;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

import statusbar.DisplayStrategy;

public abstract class SystemDisplayStrategyFactory {
	public static DisplayStrategy strategy;

	static {
		boolean hasMiuiAsserts = false;
		FileInputStream is = null;
		try {
			File file = new File(Environment.getRootDirectory(), "build.prop");
			is = new FileInputStream(file);
			Properties properties = new Properties();
			properties.load(is);
			if (properties.getProperty("ro.miui.ui.version.code") != null
					|| properties.getProperty("ro.miui.ui.version.name") != null
					|| properties.getProperty("ro.miui.internal.storage") != null) {
				hasMiuiAsserts = true;
			}
		} catch (IOException e) {
			// ignore and assume non-MIUI
		} finally {
			// A missing or unreadable build.prop is caught and treated as no match; the stream is
			// closed only if it was opened.
			if (is != null) {
				try {
					is.close();
				} catch (IOException e) {
					// ignored
				}
			}
		}
		if (hasMiuiAsserts) {
			if (Build.VERSION.SDK_INT >= 23) {
				strategy = new CompositeWindowStrategy();
			} else {
				strategy = new DisplayStrategy(7, 0);
			}
		} else {
			if (Build.VERSION.SDK_INT >= 23) {
				strategy = new DisplayStrategy(8, 0);
			} else if (Build.DISPLAY.startsWith("Flyme")) {
				strategy = new DisplayStrategy(9, 0);
			} else {
				strategy = new DisplayStrategy(6);
			}
		}
	}

}
