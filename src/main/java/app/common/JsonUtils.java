/*
 * Holds one Gson instance, built once when the class is loaded and shared by all callers.
 */
package app.common;

import com.google.gson.Gson;

import com.google.gson.GsonBuilder;

/**
 * app json utils
 */
public abstract class JsonUtils {

    public static final Gson GSON;

    static {
        GsonBuilder config = new GsonBuilder();
        // Dates are read and written as "yyyy-MM-dd HH:mm:ss" text.
        config.setDateFormat("yyyy-MM-dd HH:mm:ss");
        GSON = config.create();
    }

}
