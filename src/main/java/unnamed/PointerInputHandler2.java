/*
 * Pointer input callback interface in which only onPointerEvent and onCancelPointerInput must be
 * implemented. The defaults do not intercept out-of-bounds child events, treat reset as a no-op
 * and add no touch bounds expansion. Both a view configuration change and onStop route to
 * onCancelPointerInput.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerEventPass;

public interface PointerInputHandler2 extends LifecycleCallbacks {
    void onPointerEvent(MotionEventInfo info, PointerEventPass event, long j);

    default boolean interceptOutOfBoundsChildEvents() {
        return false;
    }

    default void onViewConfigurationChange() {
        onCancelPointerInput();
    }

    default void onPointerInputReset() {
    }

    default long touchBoundsExpansion() {
        int i = TouchBoundsDefaults.MARKER;
        return TouchBoundsDefaults.NONE;
    }

    @Override
    default void onStop() {
        onCancelPointerInput();
    }

    void onCancelPointerInput();
}
