package app.tracking;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Keeps the install id in a file: mode 0 in the app's own files, mode 1 on external storage, where it outlives the app. */
public final class FileStore extends CachedStore {
    private final File file;

    public FileStore(Context context, int mode) {
        super(context);
        file = new File(mode == 0 ? context.getFilesDir() : Environment.getExternalStorageDirectory(), ".install_id");
    }

    @Override
    public String readValue(String key) {
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    /** Writes the value; only a written value may be served from memory. */
    @Override
    public boolean isValidValue(String key, String newValue) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(newValue.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
