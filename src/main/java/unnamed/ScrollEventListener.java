/*
 * Listener whose event and position callbacks both default to doing nothing.
 */
package unnamed;

public interface ScrollEventListener extends LifecycleCallbacks {
    default void onEventChanged(CursorHandleState model){
    }
    default void onPositionChanged(long position){
    }
}
