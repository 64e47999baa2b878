package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;

public final class SubscriptionLimitDialogContent extends ConfirmationDialog {
   /**
    * Shared preset with a resource title and message, a single OK button, and no negative button.
    */
   public static final SubscriptionLimitDialogContent DEFAULT;

   static {
      int titleRes = R.string.subscription_limit_reached_dialog_title;
      AlertDialogArguedValue message = new AlertDialogArguedValue(R.string.subscription_limit_reached_dialog_message, kotlin.collections.a.c(3));
      AlertDialogButton okButton = new AlertDialogButton(R.string.ok_btn, new ButtonClickAction(23));
      DEFAULT = new SubscriptionLimitDialogContent(titleRes, message, okButton, null);
   }

   /**
    * title is a boxed Integer. The preset's int resource id is autoboxed.
    */
   public SubscriptionLimitDialogContent(Integer title, AlertDialogArguedValue message, AlertDialogButton positiveButton, AlertDialogButton negativeButton) {
      super(title, message, positiveButton, negativeButton);
   }
}
