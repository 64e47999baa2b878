/*
 * Forwards an Android dialog button click to a ConfirmationDialog's positive or negative button
 * callback, choosing by the id fixed at construction and ignoring the button index the dialog
 * passes in.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogButtonClickListener implements DialogInterface.OnClickListener {
    public final int id;
    public final ConfirmationDialog host;

    public DialogButtonClickListener(ConfirmationDialog alertDialogModel, int i) {
        this.id = i;
        this.host = alertDialogModel;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        int i2 = this.id;
        ConfirmationDialog host = this.host;
        // Ids 0 and 2 run the positive callback, while 1 and any other value, including negatives,
        // run the negative one.
        switch (i2) {
            case 0:
                host.positiveButton.getOnClickListener().invoke();
                return;
            case 1:
                host.negativeButton.getOnClickListener().invoke();
                return;
            case 2:
                host.positiveButton.getOnClickListener().invoke();
                return;
            default:
                host.negativeButton.getOnClickListener().invoke();
                return;
        }
    }
}
