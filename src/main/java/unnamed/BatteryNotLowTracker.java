/*
 * Only holds a log tag that Logger2 builds from the tracker's name.
 */
package unnamed;

public abstract class BatteryNotLowTracker {
    public static final String TAG = Logger2.tagFor("BatteryNotLowTracker");

}
