package app.headers;

import java.util.Map;

/** The attribution client's fixed request fields (device, app, build), by full field name. */
public interface HeaderProvider {
    Map<String, String> getHeaders();
}
