/*
 * One click listener for the referral upgrade dialog, with kind choosing one of three behaviours.
 * Kind 0 logs an open-referral analytics event and navigates to the referral screen. Kind 1 opens
 * the banner destination, marked as coming from the credits plate. Any other kind only closes the
 * dialog. Every path ends by dismissing the dialog, even when no navigation controller is found
 * and navigation is skipped.
 */
package unnamed;

import android.view.View;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.NavigationUtilsKt;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.referral.ReferralUpgradeDialog;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.referral.ReferralUpgradeViewModel;

public final class ReferralDialogClickListener implements View.OnClickListener {
    /**
     * 0 is referral, 1 is credits banner, and anything else closes the dialog.
     */
    public final int kind;
    public final ReferralUpgradeDialog dialog;

    public ReferralDialogClickListener(ReferralUpgradeDialog referralUpgradeDialog, int i) {
        this.kind = i;
        this.dialog = referralUpgradeDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                ReferralUpgradeDialog this$0 = this.dialog;
                // The analytics client is reached through the dialog's view model, so the view
                // model must be obtainable when the click happens.
                AnalyticsClient client = ((AnalyticsHolder) ((ReferralUpgradeViewModel) this$0.viewModel.getValue()).analytics).client;
                ReferralEvent event = ReferralEvent.OPEN_REFERRAL;
                ((EventTracker) client).track(event);
                // A null controller skips navigation but still closes the dialog below.
                androidx.navigation.d navControllerFindNavController = NavigationUtilsKt.findNavController(this$0);
                if (navControllerFindNavController != null) {
                    ViewUtils.navigateWithClick(R.id.referralDialogToReferralFragment, navControllerFindNavController, null);
                }
                // dismissAllowingStateLoss does not throw if the host has already saved its state,
                // so the dialog closes even after the navigation call above.
                this$0.dismissAllowingStateLoss();
                break;
            case 1:
                ReferralUpgradeDialog this$02 = this.dialog;
                PropertyReference[] kPropertyArr2 = ReferralUpgradeDialog.delegatedProperties;
                androidx.navigation.d navControllerFindNavController2 = NavigationUtilsKt.findNavController(this$02);
                if (navControllerFindNavController2 != null) {
                    // The banner direction carries CREDITS_PLATE, so the destination knows where
                    // it was opened from.
                    NavigationUtilsKt.navigateToDirection(navControllerFindNavController2, new BannerDirections(BannerFromUi.CREDITS_PLATE), null);
                }
                this$02.dismissAllowingStateLoss();
                break;
            default:
                ReferralUpgradeDialog this$03 = this.dialog;
                PropertyReference[] kPropertyArr3 = ReferralUpgradeDialog.delegatedProperties;
                // With no navigation, this path only closes the dialog.
                this$03.dismissAllowingStateLoss();
                break;
        }
    }
}
