package app.media.source;

import com.google.common.base.Objects;

/** Identifies a media period: its key, and the ad group and ad in it (-1: content), or the next ad group's index. */
public final class PeriodId {
    public final Object key;
    public final int adGroupIndex;
    public final int adIndex;
    public final int periodIndex;

    public PeriodId(Object key, int adGroupIndex, int adIndex, int periodIndex) {
        this.key = key;
        this.adGroupIndex = adGroupIndex;
        this.adIndex = adIndex;
        this.periodIndex = periodIndex;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PeriodId)) {
            return false;
        }
        PeriodId other = (PeriodId) o;
        return key.equals(other.key) && adGroupIndex == other.adGroupIndex && adIndex == other.adIndex && periodIndex == other.periodIndex;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(key, adGroupIndex, adIndex, periodIndex);
    }
}
