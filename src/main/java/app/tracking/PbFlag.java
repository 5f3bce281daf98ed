/*
 * Reads a boolean flag from app config once and caches it in cachedEnabled on the INSTANCE
 * singleton, so later calls skip the lookup.
 */
package app.tracking;

import app.constraint.AppContextHolder;

public final class PbFlag {
    public static final PbFlag INSTANCE = new PbFlag();
    public Boolean cachedEnabled;
    public Boolean fallbackEnabled = null;

    public final Boolean isPbEnabled() {
        if (cachedEnabled == null) {
            // Read the PB flag from the app config; it defaults to true when missing or unreadable.
            Object configValue = AppContextHolder.getConfigValue(null, "com.techspark.PB_ENABLED");
            boolean enabled;

            if (configValue != null) {
                try {
                    String value = String.valueOf(configValue);
                    // parseBoolean returns true only for "true" in any letter case, so a present
                    // value such as "1" or "yes" gives false.
                    enabled = Boolean.parseBoolean(value);
                }
                catch (Exception e) {
                    enabled = true;
                }
            }
            else {
                enabled = true;
            }
            cachedEnabled = enabled;
        }
        return cachedEnabled;
    }
}
