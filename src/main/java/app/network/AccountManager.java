package app.network;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import app.tracking.HttpResponse;
import app.tracking.Response;
import app.tracking.ValueStore;

/**
 * The attribution client's transport (request), and the in-memory place for the install id when no file may be
 * written (ValueStore).
 */
public final class AccountManager implements ValueStore {
    private String value;

    public AccountManager() {
    }

    /** kind: the transport's kind, as the client makes it (18). */
    public AccountManager(int kind) {
    }

    @Override
    public synchronized String getValue(String key) {
        return value;
    }

    @Override
    public synchronized void putValue(String key, String value) {
        this.value = value;
    }

    /** Sends the encoded query to url (a GET, or a POST of body), with headers; a failed exchange gives its message. */
    public static Response request(String url, String query, byte[] body, Map<String, String> headers) {
        HttpResponse response = new HttpResponse();
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(query.isEmpty() ? url : url + "?" + query).openConnection();
            for (Map.Entry<String, String> header : headers.entrySet()) {
                conn.setRequestProperty(header.getKey(), header.getValue());
            }
            if (body != null) {
                conn.setDoOutput(true);
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(body);
                }
            }
            response.status = conn.getResponseCode();
            response.message = conn.getResponseMessage();
            InputStream in = response.status < 400 ? conn.getInputStream() : conn.getErrorStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            if (in != null) {
                byte[] buf = new byte[4096];
                for (int n; (n = in.read(buf)) > 0; ) {
                    bytes.write(buf, 0, n);
                }
                in.close();
            }
            response.body = new String(bytes.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            response.message = e.toString();
        }
        return response;
    }
}
