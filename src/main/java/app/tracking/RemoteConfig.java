/*
 * Turns the attribution service's JSON settings into an object and compares two of them field by
 * field. parse never throws on unreadable JSON; it returns a config left at its defaults. equals
 * and hashCode use the same five fields, so a freshly parsed config can be compared with a saved
 * one.
 */
package app.tracking;

import org.json.JSONException;
import org.json.JSONObject;

/** The attribution service's settings, as it sends them (JSON) and as they are saved under "FM_config_data". */
public final class RemoteConfig {
    public boolean wakeupStatsEnabled;
    public boolean eventStatsEnabledCache;
    public boolean registerStatsEnabled;
    public boolean eventStatsEnabled;
    /**
     * Zero when the key is absent or its value is not a number.
     */
    public long reportPeriod;
    public String installId;

    /** Absent or unreadable fields keep their defaults. */
    public static RemoteConfig parse(String json) {
        RemoteConfig config = new RemoteConfig();
        // Only the JSONObject constructor can throw here, because the opt getters fall back
        // instead of failing. An unreadable string therefore yields false, false, false, 0 and
        // null.
        try {
            JSONObject o = new JSONObject(json);
            config.wakeupStatsEnabled = o.optBoolean("wakeupStatsEnabled");
            config.registerStatsEnabled = o.optBoolean("registerStatsEnabled");
            config.eventStatsEnabled = o.optBoolean("eventStatsEnabled");
            config.reportPeriod = o.optLong("reportPeriod");
            // Passing null as the fallback keeps a missing installId distinct from an empty one.
            config.installId = o.optString("installId", null);
        } catch (JSONException ignored) {
        }
        return config;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RemoteConfig)) {
            return false;
        }
        RemoteConfig c = (RemoteConfig) o;
        return wakeupStatsEnabled == c.wakeupStatsEnabled && registerStatsEnabled == c.registerStatsEnabled
                && eventStatsEnabled == c.eventStatsEnabled && reportPeriod == c.reportPeriod
                && java.util.Objects.equals(installId, c.installId);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal configs always hash alike.
        return java.util.Objects.hash(wakeupStatsEnabled, registerStatsEnabled, eventStatsEnabled, reportPeriod, installId);
    }
}
