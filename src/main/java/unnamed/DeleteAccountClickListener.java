/*
 * Click listener shared by the buttons of the account-deletion confirmation dialog, with kind
 * choosing the action. Kinds 0 and 1 only dismiss the dialog. Any other kind first asks the view
 * model to delete the account and then dismisses.
 */
package unnamed;

import android.view.View;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.account.AccountViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.account.view.ConfirmDeleteAccountDialog;

public final class DeleteAccountClickListener implements View.OnClickListener {
   public final int kind;
   public final ConfirmDeleteAccountDialog scope;

   public DeleteAccountClickListener(ConfirmDeleteAccountDialog confirmDeleteAccountDialog, int kind) {
      this.kind = kind;
      this.scope = confirmDeleteAccountDialog;
   }

   @Override
   public final void onClick(View v) {
      int kind = this.kind;
      ConfirmDeleteAccountDialog scope = this.scope;
      switch (kind) {
      case 0: {
         KProperty[] properties = ConfirmDeleteAccountDialog.delegatedProperties;
         scope.dismissAllowingStateLoss();
         return;
      }
      case 1: {
         KProperty[] properties = ConfirmDeleteAccountDialog.delegatedProperties;
         scope.dismissAllowingStateLoss();
         return;
      }
      default:
         ((AccountViewModel)scope.viewModel.getValue()).deleteAccount();
         scope.dismissAllowingStateLoss();
      }
   }
}
