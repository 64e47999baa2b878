/*
 * Confirmation dialog preset for a wrong date, with a title, a description and a single OK button
 * that runs EmptyAction(3). It has no negative button and no cancel callback.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;

import kotlin.jvm.functions.Function0;

public final class WrongDateDialog extends ConfirmationDialog {

  public static final WrongDateDialog WRONG_DATE_DIALOG;

  static {
    // One shared instance is built when the class loads. The constructor passes all six values
    // straight to ConfirmationDialog.
    WRONG_DATE_DIALOG = new WrongDateDialog(R.string.dialog_wrong_date_title,
      R.string.dialog_wrong_date_description, new AlertDialogButton(R.string.ok_btn, new EmptyAction(3)),
      null, null,0x18);
  }

  public WrongDateDialog(final Integer titleRes, final Integer messageRes,
                         final AlertDialogButton positiveButton,
                         final AlertDialogButton negativeButton,
                         final Function0 onCancel, final int default0) {
    super(titleRes, messageRes, positiveButton, negativeButton, onCancel, default0);
  }
}
