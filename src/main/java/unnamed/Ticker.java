/*
 * Declares a clock getter, a millisecond time reading and registration of an ExifBuilder listener.
 */
package unnamed;

public interface Ticker {
    TagBundle getClock();

    long getTimeMillis();

    void addListener(ExifBuilder listener);
}
