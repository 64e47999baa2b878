/*
 * Handles the dialog's button clicks, with the mode a chosen at construction: codes 0 and 1 only
 * dismiss, and any other code first removes the attachment at the slotIndex argument and then
 * dismisses.
 */
package unnamed;

import android.os.BaseBundle;
import android.view.View;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.dialog.ConfirmAttachDeleteDialog;

public final class ConfirmDialogClickListener implements View.OnClickListener {
    public final int a;
    public final ConfirmAttachDeleteDialog dialog;

    public ConfirmDialogClickListener(ConfirmAttachDeleteDialog dialog, int i) {
        this.a = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Integer num;
        int a = this.a;
        final ConfirmAttachDeleteDialog d = this.dialog;
        switch (a) {
            case 0:
                d.dismissAllowingStateLoss();
                return;

            case 1:
                d.dismissAllowingStateLoss();
                return;

            default:
                BaseBundle arguments = d.getArguments();
                if (arguments != null) {
                    // Integer.MIN_VALUE stands for a missing slotIndex key, so below it is treated
                    // the same as having no arguments at all.
                    num = Integer.valueOf(arguments.getInt("slotIndex", Integer.MIN_VALUE));
                } else {
                    num = null;
                }
                if (num != null && num.intValue() != Integer.MIN_VALUE) {
                    // The controller is fetched from the lazy holder only when a valid slot index
                    // exists.
                    d.lazyController.getValue().removeAttachment(num);
                }
                // Dismisses whether or not a removal happened.
                d.dismissAllowingStateLoss();
                return;
        }
    }
}
