/*
 * Holds only the Context it is built with.
 */
package app.config;

import android.content.Context;

public final class ConfigBuilder {
    public final Context context;

    public ConfigBuilder(Context context) {
        this.context = context;
    }
}
