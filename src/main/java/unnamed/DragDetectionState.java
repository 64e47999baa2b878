/*
 * Mutable drag-detection step state: a handled flag plus the touch-slop waiting state from
 * Compose's indirect pointer drag-cycle detector.
 */
package unnamed;

import androidx.compose.foundation.gestures.IndirectPointerInputDragCycleDetector$DragDetectionState$AwaitDown$AwaitTouchSlop;

public final class DragDetectionState extends ModifierDefaults {
    public boolean handled;
    public IndirectPointerInputDragCycleDetector$DragDetectionState$AwaitDown$AwaitTouchSlop touchSlopState;
}
