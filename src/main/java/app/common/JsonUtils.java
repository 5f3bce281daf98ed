package app.common;

import com.google.gson.Gson;

import json.JsonConfig;

/**
 * app json utils
 */
public abstract class JsonUtils {

    /**
     * Built once in the static initializer and shared; Gson instances can be used from several
     * threads.
     */
    public static final Gson GSON;

    static {
        JsonConfig config = new JsonConfig();
        config.datePattern = "yyyy-MM-dd HH:mm:ss";
        GSON = config.build();
    }

}
