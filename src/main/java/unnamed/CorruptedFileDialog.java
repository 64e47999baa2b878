/*
 * Provides one shared confirmation dialog that tells the user a file is corrupted, with only an OK
 * button, no negative button and no cancel callback.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;

import kotlin.jvm.functions.Function0;

public final class CorruptedFileDialog extends ConfirmationDialog {
    /**
     * The final argument 24 goes to the base dialog unchanged as its defaultMask.
     */
    public static final CorruptedFileDialog INSTANCE = new CorruptedFileDialog(
        R.string.dialog_corrupted_file_title,
        R.string.dialog_corrupted_file_message,
        new DialogButton(R.string.ok_btn, new DeferredSerializerFactory(20)),
        null,
        null,
        24
    );

    public CorruptedFileDialog(Integer title, Integer message, DialogButton positiveButton, DialogButton negativeButton, Function0 onCancel, int defaultMask) {
        super(title, message, positiveButton, negativeButton, onCancel, defaultMask);
    }
}
