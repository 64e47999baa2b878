/*
 * A predefined confirmation dialog for content that could not be parsed: title and message
 * strings, a single OK button, and no second button or extra callback. The final argument 24 and
 * the DeferredSerializerFactory(21) action are passed unchanged to ConfirmationDialog.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;

import kotlin.jvm.functions.Function0;

public final class ParseErrorDialogData extends ConfirmationDialog {
    public static final ParseErrorDialogData PARSE_ERROR_DIALOG = new ParseErrorDialogData(R.string.could_not_parse_content_error_dialog_title, R.string.could_not_parse_content_error_dialog_message, new DialogButton(R.string.ok_btn, new DeferredSerializerFactory(21)), null, null, 24);

    public ParseErrorDialogData(final Integer n, final Integer n2, final DialogButton dialogButton, final DialogButton dialogButton2, final Function0 function0, final int n3) {
        super(n, n2, dialogButton, dialogButton2, function0, n3);
    }
}
