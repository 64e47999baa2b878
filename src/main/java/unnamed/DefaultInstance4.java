/*
 * Stateless InstanceMarker with one shared INSTANCE created at class load.
 */
package unnamed;

public final class DefaultInstance4 implements InstanceMarker {
    public static final DefaultInstance4 INSTANCE = new DefaultInstance4();
}
