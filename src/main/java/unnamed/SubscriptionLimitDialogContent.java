/*
 * Confirmation dialog content for the subscription-limit case. DEFAULT has a fixed title, a
 * message with an argument list, an OK button whose action only returns Unit, and no negative
 * button.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;

public final class SubscriptionLimitDialogContent extends ConfirmationDialog {
   public static final SubscriptionLimitDialogContent DEFAULT;

   static {
      int titleRes = R.string.subscription_limit_reached_dialog_title;
      // The message resource is paired with the immutable argument list [3].
      GeniusAlertDialogArguedValue message = new GeniusAlertDialogArguedValue(R.string.subscription_limit_reached_dialog_message, java.util.List.of(3));
      GeniusAlertDialogButton okButton = new GeniusAlertDialogButton(R.string.ok_btn, () -> kotlin.Unit.INSTANCE);
      // A null negative button means DEFAULT is built with only a positive button.
      DEFAULT = new SubscriptionLimitDialogContent(titleRes, message, okButton, null);
   }

   public SubscriptionLimitDialogContent(Integer title, GeniusAlertDialogArguedValue message, GeniusAlertDialogButton positiveButton, GeniusAlertDialogButton negativeButton) {
      super(title, message, positiveButton, negativeButton);
   }
}
