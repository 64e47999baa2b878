/*
 * A ConfirmationDialog subclass whose constructor forwards all six arguments unchanged, adding
 * only a shared DEFAULT instance.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NetworkErrorDialogState extends ConfirmationDialog {
    /**
     * DEFAULT shows the network-error title and message with one OK button whose action only
     * returns Unit; the next two arguments are null and 24 is passed as the last.
     */
    public static final NetworkErrorDialogState DEFAULT =
        new NetworkErrorDialogState(R.string.common_network_error_dialog_title,
                R.string.common_network_error_dialog_message,

                new GeniusAlertDialogButton(R.string.ok_btn,
                        () -> Unit.INSTANCE), null, null, 24);

    public NetworkErrorDialogState(Integer id, Integer error, GeniusAlertDialogButton alert,
                                   GeniusAlertDialogButton button, Function0 lambda, int page) {
        super(id, error, alert, button, lambda, page);
    }
}
