/*
 * Chooses one shared DisplayStrategy once, when the class is first loaded. On API level 23 and
 * above it uses 13. Below that it reads build.prop from the system root directory and picks 11
 * when the key ro.build.hw_emui_api_level is present, otherwise 12.
 */
package app.ui.compat;

import android.os.Build;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

import statusbar.DisplayStrategy;

public abstract class DisplayStrategyFactory {

	public static DisplayStrategy strategy;
	static {
		if (Build.VERSION.SDK_INT >= 23) {
			strategy = new DisplayStrategy(13);
		} else {
			File file = new File(Environment.getRootDirectory(), "build.prop");
			boolean hasEmuiApiLevel = false;
			if (file.exists()) {
				Properties properties = new Properties();
				FileInputStream fIn = null;
				try {
					try {
						fIn = new FileInputStream(file);
						properties.load(fIn);
					} catch (Exception e) {
						e.printStackTrace();
					}

					// A load failure is printed and leaves the properties empty, which selects 12.
					hasEmuiApiLevel = properties.containsKey("ro.build.hw_emui_api_level");

				} finally {
					if (fIn != null) {
						try {
							fIn.close();
						} catch (IOException e1) {
							e1.printStackTrace();
						}
					}
				}

			}
			if (!hasEmuiApiLevel) {
				strategy = new DisplayStrategy(12);
			} else {
				strategy = new DisplayStrategy(11);
			}
		}
	}

}
