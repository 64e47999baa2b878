/*
 * Confirmation dialog configuration. Its shared PIN_LIMIT_REACHED instance uses the pin-limit
 * title and message strings and one button wired to IndexedAction(25), with the second button and
 * the callback left null.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;

import kotlin.jvm.functions.Function0;

public final class PinLimitDialogConfig extends ConfirmationDialog {
    public static final PinLimitDialogConfig PIN_LIMIT_REACHED = new PinLimitDialogConfig(Integer.valueOf(R.string.pin_limit_reached_dialog_title), Integer.valueOf(R.string.pin_limit_reached_dialog_message), new AlertDialogButton(R.string.dialog_history_dialog_btn, new IndexedAction(25)), null, null, 24);

    public PinLimitDialogConfig(Integer titleRes, Integer messageRes, AlertDialogButton button, AlertDialogButton button2, Function0 function0, int mask) {
        super(titleRes, messageRes, button, button2, function0, mask);
    }
}
