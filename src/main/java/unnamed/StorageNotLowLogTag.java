/*
 * Holds a log tag created once, at class load, by Logger2.createTag from "StorageNotLowTracker".
 */
package unnamed;

public abstract class StorageNotLowLogTag {
    public static final String TAG = Logger2.createTag("StorageNotLowTracker");
}
