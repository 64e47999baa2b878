/*
 * Turns a tap on the account settings screen into one action chosen by kind. It either goes back,
 * or logs an analytics event and then opens a confirmation dialog. The fragment supplies both the
 * navigation controller and, through its view model, the analytics tracker. Each branch returns
 * Unit, so the object can serve as a Kotlin no-argument callback.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import androidx.navigation.NavController;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.FragmentNavigationExtKt;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.account.AccountSettingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * kind 0 goes back. kind 1 tracks a log-out start and opens the sign-out
 * confirmation. Any other value tracks a delete start and opens the delete confirmation.
 */
public final class AccountSettingsAction implements Function0 {
    /**
     * Set once at construction and read on every invoke; 0 and 1 are the only values with their
     * own branch.
     */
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
                // When the fragment has no navigation controller, the tap does nothing, and Unit
                // is still returned.
                NavController nav = FragmentNavigationExtKt.findNavController(fragment);
                if (nav != null) {
                    nav.popBackStack();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // The event goes to the tracker before navigation is attempted, so it is recorded
                // even when no navigation controller is found below.
                AnalyticsClient client = ((SignInAnalytics) fragment.viewModel.getValue().analyticsTracker).tracker;
                BaseAnalyticsEvent event = new NamedFlagKey("log_out_started", false);
                event.params.put("source", "profile");
                client.trackIfConsented(event);
                NavController nav = FragmentNavigationExtKt.findNavController(fragment);
                if (nav != null) {
                    nav.navigate(R.id.toConfirmSignOutDialog);
                }
                return Unit.INSTANCE;
            }
            default: {
                AnalyticsClient client = ((SignInAnalytics) fragment.viewModel.getValue().analyticsTracker).tracker;
                // Same flow as the log-out branch, but with a different event name, a true second
                // argument and a different dialog destination.
                BaseAnalyticsEvent event = new NamedFlagKey("delete_user_started", true);
                event.params.put("source", "profile");
                client.trackIfConsented(event);
                NavController nav = FragmentNavigationExtKt.findNavController(fragment);
                if (nav != null) {
                    nav.navigate(R.id.toConfirmAccountDelete);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
