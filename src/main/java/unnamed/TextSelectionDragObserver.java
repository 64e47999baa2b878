/*
 * Handles a cursor-handle drag on the object held in selectionManager. a starts the drag: it turns
 * the handle position into global coordinates, stores them in n and sets p to 0. d combines each
 * delta into p and, from n and p, finds the text index under the pointer. b and onStop clear the
 * values set through r and q, while c and onCancel do nothing. Because d depends on the n set by
 * a, a must run first in each drag.
 */
package unnamed;

import androidx.compose.foundation.text.Handle;

public final class TextSelectionDragObserver implements DragObserver {
    public final androidx.compose.foundation.text.selection.f selectionManager;

    public TextSelectionDragObserver(androidx.compose.foundation.text.selection.f selectionManager) {
        this.selectionManager = selectionManager;
    }

    @Override
    public final void a(long startPoint, ExceptionThrower adjustment) {
        androidx.compose.foundation.text.selection.f selectionManager = this.selectionManager;
        long topLeft = SemanticsKeys.a(selectionManager.k(true));
        TextSelectionController textSelectionController = selectionManager.d;
        // If the controller or its handle position is null, nothing is set, so n keeps its value
        // from any earlier drag.
        if (textSelectionController != null) {
            ConstrainedMapper handlePosition = textSelectionController.getHandlePosition();
            if (handlePosition != null) {
                long globalPosition = selectionManager.n = handlePosition.transformToGlobal(topLeft);
                selectionManager.q(new PointerValue(globalPosition));
                // Zeroing p before the first d call makes each drag start from the handle rather
                // than from offsets left by the previous gesture.
                selectionManager.p = 0L;
                selectionManager.r(Handle.Cursor);
                selectionManager.v(false);
            }
        }
    }

    @Override
    public final void b() {
        androidx.compose.foundation.text.selection.f selectionManager = this.selectionManager;
        selectionManager.r(null);
        selectionManager.q(null);
    }

    @Override
    public final void c() {
    }

    @Override
    public final void d(long delta) {
        androidx.compose.foundation.text.selection.f selectionManager = this.selectionManager;
        selectionManager.p = PointerValue.e(selectionManager.p, delta);
        TextSelectionController textSelectionController = selectionManager.d;
        if (textSelectionController != null) {
            ConstrainedMapper handlePosition = textSelectionController.getHandlePosition();
            if (handlePosition != null) {
                long dragPosition = PointerValue.e(selectionManager.n, selectionManager.p);
                selectionManager.q(new PointerValue(dragPosition));
                IntTransform2 intTransform2 = selectionManager.b_2;
                PointerValue currentPosition = selectionManager.h();
                int forward = intTransform2.forward(handlePosition.toIndex(currentPosition.a, true));
                // Both ends equal the index, so the range is collapsed: index 7 packs as 7..7.
                long packRange = UiHelpers2.packRange(forward, forward);
                // Only a changed range triggers feedback code 9 and a callback through
                // selectionManager.c, so a move that stays on the same index sends nothing.
                if (!PackedRange.equalsPacked(packRange, selectionManager.m().b)) {
                    TextSelectionController textSelectionController2 = selectionManager.d;
                    if (textSelectionController2 == null || (Boolean) ((ObservableState) textSelectionController2.isEnabled).getValue()) {
                        FeedbackPerformer feedbackPerformer = selectionManager.j;
                        if (feedbackPerformer != null) {
                            feedbackPerformer.a(9);
                        }
                    }
                    selectionManager.c.invoke(androidx.compose.foundation.text.selection.f.b(selectionManager.m().a, packRange));
                    selectionManager.v = new PackedRange(packRange);
                }
            }
        }
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onStop() {
        androidx.compose.foundation.text.selection.f selectionManager = this.selectionManager;
        selectionManager.r(null);
        selectionManager.q(null);
    }
}
