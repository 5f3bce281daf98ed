/*
 * Part of the API server stand-in (see ApiServer): the update package that the update check points to. The app's
 * attribution client (app/tracking/ApiClient) is started by nothing in the app, so it gets no path here.
 */
package standin;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class TrackingEndpoints {
    private TrackingEndpoints() {
    }

    static void register(ApiServer server) {
        server.file("/download/app.apk", apk());
    }

    /** A small zip in the shape of a package: a manifest entry and a dex entry with generated content. */
    static byte[] apk() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            zip.write("<manifest package=\"com.quanelin.myframe\" android:versionCode=\"2\"/>".getBytes(StandardCharsets.UTF_8));
            zip.putNextEntry(new ZipEntry("classes.dex"));
            byte[] dex = new byte[256];
            for (int i = 0; i < dex.length; i++) {
                dex[i] = (byte) i;
            }
            zip.write(dex);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }
}
