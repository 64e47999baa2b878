/*
 * Translates drag gestures on one text selection handle, start or end as set by isStartHandle,
 * into calls on selectionManager. onStart records the handle's starting position and clears the
 * accumulated drag. onDrag adds each move to that total and applies the combined position. onStop
 * and clearSelection both release the handle and position in the same way.
 */
package unnamed;

import androidx.compose.foundation.text.Handle;

public final class TextSelectionDragObserver2 implements DragObserver {
    public final boolean isStartHandle;
    public final androidx.compose.foundation.text.selection.f selectionManager;

    public TextSelectionDragObserver2(androidx.compose.foundation.text.selection.f selectionController, boolean isStartHandle) {
        this.selectionManager = selectionController;
        this.isStartHandle = isStartHandle;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onDrag(long dragAmount) {
        androidx.compose.foundation.text.selection.f manager = this.selectionManager;
        // p carries the running drag total that onStart resets, and the handle position is n plus
        // that total, so onDrag relies on onStart having run first.
        long handleDragPosition = manager.p = PointerValue.plus(manager.p, dragAmount);
        long offset = PointerValue.plus(manager.n, handleDragPosition);
        manager.q(new PointerValue(offset));
        TextFieldValue newValue = manager.m();
        PointerValue selectionCoordinates = manager.h();
        selectionCoordinates.getClass();
        long offset2 = selectionCoordinates.packedValue;
        ExceptionThrower move = UtilityHolder.TYPE_19;
        // The computed value and coordinates go to w together with this observer's handle side.
        manager.w(newValue, offset2, false, this.isStartHandle, move, true);
        manager.v(false);
    }

    @Override
    public final void onStart() {
        long offset = 0;
        Handle handle = this.isStartHandle ? Handle.SelectionStart : Handle.SelectionEnd;
        androidx.compose.foundation.text.selection.f manager = this.selectionManager;
        manager.r(handle);
        long value = SemanticsKeys.adjustCoordinates(manager.k(this.isStartHandle));
        TextSelectionController controller = manager.d;
        // If there is no controller or no layout result, only the handle passed to r is set and
        // the position state is left unchanged.
        if (controller != null) {
            ConstrainedMapper textLayout = controller.getLayoutResult();
            if (textLayout != null) {
                // The adjusted handle position is converted through the layout result and stored
                // in n as the base for later drags.
                long lastPosition = manager.n = textLayout.toInnerCoordinates(value);
                manager.q(new PointerValue(lastPosition));
                manager.p = offset;
                manager.s = -1;
                TextSelectionController instance2 = manager.d;
                if (instance2 != null) {
                    ((SnapshotMutableState) instance2.touchModeState).setValue(Boolean.TRUE);
                }
                manager.v(false);
            }
        }
    }

    @Override
    public final void onStop() {
        androidx.compose.foundation.text.selection.f manager = this.selectionManager;
        manager.r(null);
        manager.q(null);
        manager.v(true);
    }

    @Override
    public final void clearSelection() {
        androidx.compose.foundation.text.selection.f manager = this.selectionManager;
        manager.r(null);
        manager.q(null);
        manager.v(true);
    }

    @Override
    public final void onPress(long startPos, ExceptionThrower onFail) {
    }
}
