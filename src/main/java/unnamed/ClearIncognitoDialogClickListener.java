/*
 * Handles a button click on a ClearIncognitoDialog by sending it a boolean result and then
 * dismissing it; the option fixed at construction picks the result.
 */
package unnamed;

import android.view.View;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.incognito.ClearIncognitoDialog;

public final class ClearIncognitoDialogClickListener implements View.OnClickListener {
    public final int option;
    public final ClearIncognitoDialog dialog;

    public ClearIncognitoDialogClickListener(ClearIncognitoDialog clearIncognitoDialog, int option) {
        this.option = option;
        this.dialog = clearIncognitoDialog;
    }

    @Override
    public final void onClick(View view) {
        // Options 0 and 1 both send false and take identical paths. In every branch the result
        // goes out before the dismiss call.
        switch (this.option) {
            case 0: {
                this.dialog.sendResult(false);
                this.dialog.dismissAllowingStateLoss();
                return;
            }
            case 1: {
                this.dialog.sendResult(false);
                this.dialog.dismissAllowingStateLoss();
                return;
            }
            default: {
                // Any other option confirms the action.
                this.dialog.sendResult(true);
                this.dialog.dismissAllowingStateLoss();
                return;
            }
        }
    }
}
