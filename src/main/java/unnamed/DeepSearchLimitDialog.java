/*
 * A confirmation dialog set up with the deep-search limit title and description strings, kept as a
 * single shared static instance.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;

import kotlin.jvm.functions.Function0;

public final class DeepSearchLimitDialog extends ConfirmationDialog {
    /**
     * Built once when the class loads. The OK button uses DialogButtonActions(0), and the negative
     * button and extra callback are null. The final argument, 24, is passed unchanged to
     * ConfirmationDialog.
     */
    public static final DeepSearchLimitDialog deepSearchLimit = new DeepSearchLimitDialog(Integer.valueOf(R.string.deep_search_limit_title), Integer.valueOf(R.string.deep_search_limit_description), new GeniusAlertDialogButton(Integer.valueOf(R.string.ok_btn), new DialogButtonActions(0)), null, null, 24);

    public DeepSearchLimitDialog(Integer num, Integer num2, GeniusAlertDialogButton positiveButton, GeniusAlertDialogButton negativeButton, Function0 function0, int i) {
        super(num, num2, positiveButton, negativeButton, function0, i);
    }
}
