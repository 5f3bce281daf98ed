/*
 * Builds, once at class load, the download folder path under external storage that downloaded
 * files are written into.
 */
package app.download;

import android.os.Environment;

import java.io.File;

public abstract class DownloadPaths {
   public static final String DOWNLOAD_DIR = Environment.getExternalStorageDirectory() + "/AndroidDemo" + File.separator + File.separator + "download" + File.separator;
}
