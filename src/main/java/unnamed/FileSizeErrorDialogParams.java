/*
 * Confirmation dialog parameters with one shared instance for a file size error. It has title and
 * description string resources, with the description taking arguments built from the literal "50",
 * and a single OK button, with null passed for the second button.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;

public final class FileSizeErrorDialogParams extends ConfirmationDialog {
    public static final FileSizeErrorDialogParams fileSizeErrorDialog = new FileSizeErrorDialogParams(Integer.valueOf(R.string.file_size_error_dialog_title), new AlertDialogArguedValue(R.string.file_size_error_dialog_description, kotlin.collections.a.c("50")), new AlertDialogButton(R.string.ok_btn, new DialogButtonActions(3)), null);

    public FileSizeErrorDialogParams(Integer num, AlertDialogArguedValue alertDialogArguedValue, AlertDialogButton alertDialogButton, AlertDialogButton alertDialogButton2) {
        super(num, alertDialogArguedValue, alertDialogButton, alertDialogButton2);
    }
}
