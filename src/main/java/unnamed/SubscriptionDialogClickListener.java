/*
 * Handles clicks in a subscription-active warning dialog. Mode 0 dismisses the dialog; any other
 * mode opens the sign-in graph, passing the subscription-warning source and the two arguments read
 * from the dialog's navigation args.
 */
package unnamed;

import android.view.View;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.NavigationUtilsKt;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.bots.dialog.subscription.SubscriptionActiveWarningDialog;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.signin.SignInSourceArg;

public final class SubscriptionDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final SubscriptionActiveWarningDialog dialog;

    public SubscriptionDialogClickListener(SubscriptionActiveWarningDialog dialog, int i) {
        this.mode = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int i = mode;
        SubscriptionActiveWarningDialog subscriptionActiveWarningDialog = dialog;
        // mode picks the action; any value other than 0 takes the navigation branch.
        switch (i) {
            case 0:
                DrawableArray[] drawableArrayArr = SubscriptionActiveWarningDialog.delegatedProperties;
                // dismissAllowingStateLoss lets the dialog close even after its host has saved its
                // state, where a plain dismiss would throw.
                subscriptionActiveWarningDialog.dismissAllowingStateLoss();
                break;
            default:
                MultiTypeHolder state = subscriptionActiveWarningDialog.navArgs;
                DrawableArray[] drawableArrayArr2 = SubscriptionActiveWarningDialog.delegatedProperties;
                androidx.navigation.d navController = NavigationUtilsKt.findNavController(subscriptionActiveWarningDialog);
                // When no nav controller is found the click does nothing.
                if (navController != null) {
                    // The arguments carry both values from WarningDialogArgs; the options name the
                    // warning dialog's own destination id with a true flag, and leave the rest at
                    // false or -1.
                    navController.o(R.id.sign_in_graph, SignInAndSchedulerHelper
                                    .buildArguments(SignInSourceArg.SUBSCRIPTION_WARNING, ((WarningDialogArgs) state.getValue()).primaryArg,
                                    ((WarningDialogArgs) state.getValue()).secondaryArg, 4), new NavigationOptions(false, false,
                                    R.id.subscriptionActiveWarningDialog, true, false, -1, -1, -1, -1));
                    return;
                }
                break;
        }
    }
}
