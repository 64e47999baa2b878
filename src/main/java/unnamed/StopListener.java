/*
 * Adds nothing to LifecycleCallbacks, so an implementer supplies exactly that interface's methods
 * under this type.
 */
package unnamed;

public interface StopListener extends LifecycleCallbacks {
}
