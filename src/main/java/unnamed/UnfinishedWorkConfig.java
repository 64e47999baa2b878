/*
 * Constants for an unfinished-work listener: its log tag and a one-hour timeout of 3,600,000 ms.
 */
package unnamed;

public abstract class UnfinishedWorkConfig {
    public static final String TAG;
    public static final long TIMEOUT_MILLIS;

    static {
        TAG = Logger2.tagFor("UnfinishedWorkListener");
        TIMEOUT_MILLIS = 3600000L;
    }
}
