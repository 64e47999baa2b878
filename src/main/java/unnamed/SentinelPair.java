/*
 * Two distinct marker instances, start and end, with no state; they differ only by identity.
 */
package unnamed;

public final class SentinelPair {
    public static final SentinelPair start = new SentinelPair();
    public static final SentinelPair end = new SentinelPair();
}
