/*
 * Immutable pair of repeat and flex intervals in milliseconds, compared and hashed by both values.
 */
package unnamed;

public final class PeriodicityInfo {
    public final long repeatIntervalMillis;

    public final long flexIntervalMillis;

    public PeriodicityInfo(long repeatIntervalMillis, long flexIntervalMillis) {
        this.repeatIntervalMillis = repeatIntervalMillis;
        this.flexIntervalMillis = flexIntervalMillis;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || PeriodicityInfo.class != other.getClass()) return false;
        PeriodicityInfo that = (PeriodicityInfo) other;
        return that.repeatIntervalMillis == repeatIntervalMillis && that.flexIntervalMillis == flexIntervalMillis;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(repeatIntervalMillis);
        // Example: 900000 and 300000 hash to 31 * 900000 + 300000 = 28200000, since Long.hashCode
        // of a non-negative value below 2^31 is the value itself.
        result = 31 * result + Long.hashCode(flexIntervalMillis);
        return result;
    }

    @Override
    public final String toString() {
        return "PeriodicityInfo{repeatIntervalMillis=" + repeatIntervalMillis +
                ", flexIntervalMillis=" + flexIntervalMillis + "}";
    }
}
