/*
 * Defines the assistant-busy error dialog as one prebuilt, shared instance of the generic
 * confirmation dialog.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;

import kotlin.jvm.functions.Function0;

public final class AssistantBusyDialog extends ConfirmationDialog {
    /**
     * Shared preset with busy title and message, a single OK button whose action is an
     * IndexedFactory(24), no negative button and no cancel callback.
     */
    public static final AssistantBusyDialog ASSISTANT_BUSY_DIALOG = new AssistantBusyDialog(Integer.valueOf(R.string.error_assistant_busy_title), Integer.valueOf(R.string.error_assistant_busy_message), new AlertDialogButton(Integer.valueOf(R.string.ok_btn), new IndexedFactory(24)), null, null, 24);

    public AssistantBusyDialog(Integer title, Integer message, AlertDialogButton positiveButton, AlertDialogButton negativeButton, Function0 onCancel, int i) {
        super(title, message, positiveButton, negativeButton, onCancel, i);
    }
}
