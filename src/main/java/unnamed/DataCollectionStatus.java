/*
 * Value holder that pairs the Crashlytics and Performance data collection states with a session
 * sampling rate, and compares and hashes by all three fields.
 */
package unnamed;

import com.google.firebase.sessions.DataCollectionState;

public final class DataCollectionStatus {
    public final DataCollectionState crashlytics;
    public final DataCollectionState performance;
    public final double sessionSamplingRate;

    /**
     * Parameters come in the order performance, crashlytics, then the rate, which is not the order
     * the fields are declared in.
     */
    public DataCollectionStatus(DataCollectionState dataCollectionState, DataCollectionState dataCollectionState2, double d) {
        this.performance = dataCollectionState;
        this.crashlytics = dataCollectionState2;
        this.sessionSamplingRate = d;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // States are compared by reference and the rate with Double.compare, so NaN rates
            // match each other and 0.0 differs from -0.0, consistent with Double.hashCode.
            return (obj instanceof DataCollectionStatus) && this.performance == ((DataCollectionStatus) obj).performance && this.crashlytics == ((DataCollectionStatus) obj).crashlytics && Double.compare(this.sessionSamplingRate, ((DataCollectionStatus) obj).sessionSamplingRate) == 0;
        }
        return true;
    }

    public final int hashCode() {
        int iHashCode = (this.crashlytics.hashCode() + (this.performance.hashCode() * 31)) * 31;
        return Double.hashCode(this.sessionSamplingRate) + iHashCode;
    }

    public final String toString() {
        return "DataCollectionStatus(performance=" + this.performance + ", crashlytics=" + this.crashlytics + ", sessionSamplingRate=" + this.sessionSamplingRate + ')';
    }
}
