/*
 * Reacts to a cancellation signal in one of two ways, chosen by kind at construction. Kind 0
 * cancels the held Cancellable2 with a null argument. Any other kind resets both selection handle
 * offsets on the target's controller to zero.
 */
package unnamed;

import android.os.CancellationSignal;

public final class CancelListener implements CancellationSignal.OnCancelListener {
    public final int kind;
    public final Object target;

    public CancelListener(Object t, int kind) {
        this.kind = kind;
        this.target = t;
    }

    @Override
    public final void onCancel() {
        switch (kind) {
            case 0:
                ((Cancellable2) target).cancel(null);
                break;
            default:
                androidx.compose.foundation.text.selection.f fVar = (androidx.compose.foundation.text.selection.f) target;
                // A null target or a null controller makes this branch do nothing. The controller
                // field is read again before the start handle, so each reset checks for null on
                // its own.
                if (fVar != null) {
                    TextSelectionController textSelectionController = fVar.d;
                    if (textSelectionController != null) {
                        textSelectionController.setEndHandleOffset(TextRangeDefaults.Zero);
                    }
                    TextSelectionController textSelectionController2 = fVar.d;
                    if (textSelectionController2 != null) {
                        textSelectionController2.setStartHandleOffset(TextRangeDefaults.Zero);
                    }
                }
                break;
        }
    }
}
