/*
 * Pointer handler with an active flag, whose event, tap and long-tap hooks do nothing by default.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface PointerCallback {
    boolean isActive();
    void setActive(boolean active);
    default void onPointerEvent(BoundsRect event) {
    }
    default void setOnTap(Function1 callback) {
    }
    default void setOnLongTap(Function1 callback) {
    }
}
