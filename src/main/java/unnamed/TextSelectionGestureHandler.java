/*
 * Drives text field selection from a drag gesture, keeping per-gesture state alongside the
 * selection manager it wraps. Calls arrive as onStart, any number of onDrag, then onStop or
 * onCancel, which both run finishGesture; onEnd and onCancelDrag do nothing. onStart picks the
 * adjustment used by later drags. It either drops a collapsed cursor at the touch offset or
 * computes a first selection, which it keeps in manager.o and lastPosition. finishGesture chooses
 * cursor or selection handles from the last result and clears manager.o.
 */
package unnamed;

import androidx.compose.foundation.text.Handle;
import androidx.compose.foundation.text.HandleState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;

public final class TextSelectionGestureHandler implements DragObserver {
    public ExceptionThrower adjustment;
    /**
     * Stays true only until a drag step produces a range that fails the TextRange.a check against
     * the stored start range; an off-text press clears it at once.
     */
    public boolean hasSelectionStarted;
    /**
     * The last range computed in this gesture; when null, finishGesture falls back to the
     * manager's current value.
     */
    public TextRange lastPosition;
    public final TextFieldSelectionManager selectionManager;

    public TextSelectionGestureHandler(TextFieldSelectionManager manager) {
        this.selectionManager = manager;
        this.hasSelectionStarted = true;
        this.adjustment = UtilityHolder.TYPE_16;
    }

    public final void finishGesture() {
        TextFieldSelectionManager manager = this.selectionManager;
        manager.r(null);
        manager.q(null);
        this.adjustment = UtilityHolder.TYPE_16;
        manager.v(true);
        TextRange textRange = this.lastPosition;
        long j = textRange != null ? textRange.a : manager.m().b;
        boolean collapsed = TextRange.c(j);
        manager.s(collapsed ? HandleState.Cursor : HandleState.Selection);
        TextSelectionController textSelectionController = manager.d;
        if (textSelectionController != null) {
            // Start and end handles show only in the Selection case and only when in bounds; the
            // cursor handle shows only in the Cursor case.
            boolean visible = !collapsed && ChatMessageFactory.isHandleInBounds(manager, true);
            ((SnapshotMutableState) textSelectionController.showStartHandle).setValue(visible);
        }
        TextSelectionController textSelectionController2 = manager.d;
        if (textSelectionController2 != null) {
            boolean visible = !collapsed && ChatMessageFactory.isHandleInBounds(manager, false);
            ((SnapshotMutableState) textSelectionController2.showEndHandle).setValue(visible);
        }
        TextSelectionController textSelectionController3 = manager.d;
        if (textSelectionController3 != null) {
            boolean visible = collapsed && ChatMessageFactory.isHandleInBounds(manager, true);
            ((SnapshotMutableState) textSelectionController3.showCursorHandle).setValue(visible);
        }
        // The start range is handed back to manager.o(...) only when no drag changed it. The field
        // is cleared either way, so the next gesture starts without one.
        if (this.hasSelectionStarted) {
            manager.o(manager.o);
        }
        manager.o = null;
    }

    @Override
    public void onCancel() {
        finishGesture();
    }

    @Override
    public void onCancelDrag() {
    }

    @Override
    public void onDrag(long j) {
        TextFieldSelectionManager manager = this.selectionManager;
        // Skips the whole step when j() is false or the string reached through m() is empty.
        if (manager.j() && manager.m().a.b.length() != 0) {
            // Each delta is added to manager.p, which onStart reset to zero, so the position below
            // combines the start point n with all deltas so far.
            manager.p = PointerValue.plus(manager.p, j);
            TextSelectionController textSelectionController = manager.d;
            if (textSelectionController != null) {
                MapperType layoutResult = textSelectionController.getLayoutResult();
                if (layoutResult != null) {
                    long dragPosition = PointerValue.plus(manager.n, manager.p);
                    manager.q(new PointerValue(dragPosition));
                    long jW;
                    // Taken only when onStart stored no range and the pointer is off the text;
                    // offsets here go through b_2.translate, unlike the branch below.
                    if (manager.o == null && !layoutResult.isPositionOnText(manager.h().packedValue)) {
                        // Outside the text: keep the plain adjustment while the drag stays on the start offset.
                        int startOffset = manager.b_2.translate(layoutResult.getOffsetForPosition(manager.n, true));
                        ExceptionThrower dragAdjustment = startOffset == manager.b_2.translate(layoutResult.getOffsetForPosition(manager.h().packedValue, true)) ? UtilityHolder.TYPE_16 : UtilityHolder.CROSSED_OFFSET_ADJUSTMENT;
                        jW = manager.w(manager.m(), manager.h().packedValue, false, false, dragAdjustment, true);
                    } else {
                        TextRange previous = manager.o;
                        // With a stored range, its upper 32 bits give the start offset; for
                        // example, a packed value of (5 << 32) | 9 yields 5.
                        int startOffset = previous != null ? (int) (previous.a >> 32) : layoutResult.getOffsetForPosition(manager.n, false);
                        int currentOffset = layoutResult.getOffsetForPosition(manager.h().packedValue, false);
                        // Returning here also skips manager.v(false), so a drag that has not left
                        // its start offset changes nothing.
                        if (manager.o == null && startOffset == currentOffset) {
                            return;
                        }
                        jW = manager.w(manager.m(), manager.h().packedValue, false, false, this.adjustment, true);
                    }
                    this.lastPosition = new TextRange(jW);
                    if (!TextRange.a(jW, manager.o)) {
                        this.hasSelectionStarted = false;
                    }
                }
            }
            manager.v(false);
        }
    }

    @Override
    public void onEnd() {
    }

    @Override
    public void onStart(long j, ExceptionThrower newAdjustment) {
        TextFieldSelectionManager manager = this.selectionManager;
        // Starts only when j() holds and no handle value is held in manager.q.
        if (manager.j() && (Handle) ((SnapshotMutableState) manager.q).getValue() == null) {
            manager.r(Handle.SelectionEnd);
            manager.s = -1;
            this.hasSelectionStarted = true;
            this.adjustment = newAdjustment;
            manager.n();
            TextSelectionController textSelectionController = manager.d;
            MapperType layoutResult;
            // The off-text branch is also taken when no controller or layout result exists. In
            // that case no cursor is placed, but hasSelectionStarted still becomes false.
            if (textSelectionController == null || (layoutResult = textSelectionController.getLayoutResult()) == null || !layoutResult.isPositionOnText(j)) {
                TextSelectionController textSelectionController2 = manager.d;
                if (textSelectionController2 != null) {
                    MapperType layoutResult2 = textSelectionController2.getLayoutResult();
                    if (layoutResult2 != null) {
                        int offset = manager.b_2.translate(layoutResult2.getOffsetForPosition(j, true));
                        TextFieldValue newValue = TextFieldSelectionManager.b(manager.m().a, UiHelpers2.textRange(offset, offset));
                        manager.e(false);
                        HapticFeedbackPerformer hapticFeedback = manager.j;
                        if (hapticFeedback != null) {
                            hapticFeedback.perform(9);
                        }
                        manager.c.invoke(newValue);
                        manager.v = new TextRange(newValue.b);
                    }
                }
                this.hasSelectionStarted = false;
            } else {
                if (manager.m().a.b.length() == 0) {
                    // Empty text returns before the handle state, start point and drag sum are
                    // reset below.
                    return;
                }
                manager.e(false);
                long jW = manager.w(TextFieldValue.a(manager.m(), null, TextRange.b, 5), j, true, false, this.adjustment, true);
                manager.o = new TextRange(jW);
                this.lastPosition = new TextRange(jW);
            }
            manager.s(HandleState.None);
            manager.n = j;
            manager.q(new PointerValue(j));
            manager.p = 0L;
        }
    }

    @Override
    public void onStop() {
        finishGesture();
    }
}
