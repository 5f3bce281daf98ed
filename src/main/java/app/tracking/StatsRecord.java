/*
 * Serializable record whose constructor ignores its arguments and keeps no state.
 */
package app.tracking;

import java.io.Serializable;

public final class StatsRecord implements Serializable {
    public StatsRecord(int id, String milestone, Long startTime, Long elapsedTime) {}
}
