package parser;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/** Parses what is loaded from a uri. */
public interface PlaylistParser {
    Object resolveUri(Uri uri, InputStream source) throws IOException;
}
