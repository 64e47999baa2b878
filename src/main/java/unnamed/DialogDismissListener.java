/*
 * Clears the target ConfirmationDialog's dialog field when the dialog is dismissed.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final int caseId;
    public final ConfirmationDialog target;

    public DialogDismissListener(ConfirmationDialog target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // caseId is fixed at construction, and 0 and every other value reach identical
        // assignments.
        switch (this.caseId) {
            case 0:
                this.target.dialog = null;
                return;
            default:
                this.target.dialog = null;
                return;
        }
    }
}
