/*
 * A single shared InstanceMarker instance that has no state of its own.
 */
package unnamed;

public final class DefaultInstance implements InstanceMarker {
    public static final DefaultInstance INSTANCE = new DefaultInstance();
}
