package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.NavigationUtilsKt;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.signin.SignInContainerFragment;

/**
 * Back handler for the sign-in flow. The first matching branch wins, in the order shown.
 */
public final class SignInBackCallback extends BackCallback {
    public final androidx.navigation.d navController;
    public final SignInContainerFragment fragment;

    public SignInBackCallback(androidx.navigation.d navController, SignInContainerFragment signInContainerFragment) {
        super(true);
        this.navController = navController;
        this.fragment = signInContainerFragment;
    }

    @Override // unnamed.BackCallback
    public void invokeCallback() {
        if (this.navController.l() != null) {
            this.navController.u();
            return;
        }
        // A pending route at step 0 takes priority over popping.
        if (this.fragment.getUiState().step == 0 && this.fragment.getUiState().pendingRoute != null) {
            NavigationAnchor.navigateToPending(this.fragment, this.fragment.getUiState().pendingRoute);
            return;
        }
        // Step 0 with no pending route calls u() on the fragment's controller. Nothing happens
        // when none is found.
        if (this.fragment.getUiState().step == 0) {
            androidx.navigation.d navController = NavigationUtilsKt.findNavController(this.fragment);
            if (navController != null) {
                navController.u();
                return;
            }
            return;
        }
        androidx.navigation.d navController2 = NavigationUtilsKt.findNavController(this.fragment);
        if (navController2 != null) {
            boolean onBackStack = true;
            try {
                // f(step) is used only as a probe. Any Exception means the step is treated as
                // absent.
                navController2.f(this.fragment.getUiState().step);
            } catch (Exception unused) {
                onBackStack = false;
            }
            if (onBackStack) {
                androidx.navigation.d navController3 = NavigationUtilsKt.findNavController(this.fragment);
                if (navController3 != null) {
                    navController3.v(this.fragment.getUiState().step, false);
                    return;
                }
                return;
            }
        }
        // destination is not on the back stack: navigate to it instead
        androidx.navigation.d navController4 = NavigationUtilsKt.findNavController(this.fragment);
        if (navController4 != null) {
            // Reached when the probe failed or when no controller was found for it.
            navController4.o(this.fragment.getUiState().step, null, new NavigationOptions(false, false, R.id.sign_in_graph, true, false, -1, -1, -1, -1));
        }
    }
}
