/*
 * Lifecycle hooks with empty default bodies, so implementers override only the callbacks they
 * need.
 */
package unnamed;

public interface LifecycleCallbacks {
    default void onStart() {}

    default void onStop() {}
}
