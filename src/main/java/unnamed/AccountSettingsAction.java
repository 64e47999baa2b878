package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.NavigationUtilsKt;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.account.AccountSettingsFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.account.AccountViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * kind 0 calls u() on the nav controller. kind 1 tracks a log-out start and opens the sign-out
 * confirmation. Any other value tracks a delete start and opens the delete confirmation.
 */
public final class AccountSettingsAction implements Function0 {
    public final int kind;
    public final AccountSettingsFragment fragment;

    public AccountSettingsAction(AccountSettingsFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        AccountSettingsFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                androidx.navigation.d nav = NavigationUtilsKt.findNavController(fragment);
                // A null controller skips navigation silently; in cases 1 and default the tracking
                // call before it still runs.
                if (nav != null) {
                    nav.u();
                }
                return Unit.a;
            }
            case 1: {
                AnalyticsClient client = ((SignInAnalytics) ((AccountViewModel) fragment.viewModel.getValue()).signInAnalytics).tracker;
                AnalyticsEvent event = new ActionEvent("log_out_started", false);
                // Events are sent only through trackIfConsented, which receives the source
                // parameter with them.
                event.params.put("source", "profile");
                ((AmplitudeAnalytics) client).trackIfConsented(event);
                androidx.navigation.d nav = NavigationUtilsKt.findNavController(fragment);
                if (nav != null) {
                    ViewUtils.navigateWithClick(R.id.toConfirmSignOutDialog, nav, null);
                }
                return Unit.a;
            }
            default: {
                AnalyticsClient client = ((SignInAnalytics) ((AccountViewModel) fragment.viewModel.getValue()).signInAnalytics).tracker;
                AnalyticsEvent event = new NamedFlagKey("delete_user_started", true);
                event.params.put("source", "profile");
                ((AmplitudeAnalytics) client).trackIfConsented(event);
                androidx.navigation.d nav = NavigationUtilsKt.findNavController(fragment);
                if (nav != null) {
                    ViewUtils.navigateWithClick(R.id.toConfirmAccountDelete, nav, null);
                }
                return Unit.a;
            }
        }
    }
}
