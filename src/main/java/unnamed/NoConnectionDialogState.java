/*
 * A preset confirmation dialog for a missing network connection. It takes its title and message
 * from string resources and has a single OK button whose action does nothing. All values go
 * unchanged to ConfirmationDialog.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoConnectionDialogState extends ConfirmationDialog {

    /**
     * Only the first button is set. The second button and the Function0 are passed as null.
     */
    public static final NoConnectionDialogState NO_CONNECTION_DIALOG = new NoConnectionDialogState(Integer.valueOf(R.string.no_connection_dialog_title), Integer.valueOf(R.string.no_connection_dialog_message), new GeniusAlertDialogButton(R.string.ok_btn, () -> Unit.INSTANCE), null, null, 24);

    public NoConnectionDialogState(Integer num, Integer num2, GeniusAlertDialogButton dialogButton, GeniusAlertDialogButton dialogButton2, Function0 function0, int i) {
        super(num, num2, dialogButton, dialogButton2, function0, i);
    }
}
