/*
 * Supplies a shared server-error dialog setup, DEFAULT, built once at class load. It has the
 * server error title and message and a single OK button whose action is a
 * SubscriptionsSerializerLambda. The constructor passes everything straight to ConfirmationDialog.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;

import kotlin.jvm.functions.Function0;

public final class ServerErrorDialogConfig extends ConfirmationDialog {

    public static final ServerErrorDialogConfig DEFAULT;

    public ServerErrorDialogConfig(Integer title, Integer message, GeniusAlertDialogButton positiveButton, GeniusAlertDialogButton negativeButton, Function0 onCancel, int flags) {
        super(title, message, positiveButton, negativeButton, onCancel, flags);
    }

    static {
        Integer title = R.string.server_error_dialog_title;
        Integer message = R.string.server_error_dialog_message;
        GeniusAlertDialogButton okButton = new GeniusAlertDialogButton(R.string.ok_btn, new SubscriptionsSerializerLambda(17));
        DEFAULT = new ServerErrorDialogConfig(title, message, okButton, null, null, 24);
    }
}
