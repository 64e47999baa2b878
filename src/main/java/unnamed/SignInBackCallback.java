/*
 * Handles system back presses inside the sign-in flow. It first pops the given controller when
 * that controller has a previous entry; otherwise it reads the fragment's UI state and uses step
 * as a destination id. At step 0 it either goes to a pending route or pops the fragment's
 * controller. At any other step it pops back to that destination if it is on the back stack, or
 * navigates to it if not.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.NavController;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.FragmentNavigationExtKt;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.signin.SignInContainerFragment;

public final class SignInBackCallback extends OnBackPressedCallback {
    public final NavController navController;
    public final SignInContainerFragment fragment;

    public SignInBackCallback(NavController navController, SignInContainerFragment signInContainerFragment) {
        // true enables the callback at once, so it intercepts back presses as soon as it is
        // registered.
        super(true);
        this.navController = navController;
        this.fragment = signInContainerFragment;
    }

    @Override
    public void handleOnBackPressed() {
        if (this.navController.getPreviousBackStackEntry() != null) {
            this.navController.popBackStack();
            return;
        }
        // The pending route is honoured only at step 0; at any other step it is ignored.
        if (this.fragment.getUiState().step == 0 && this.fragment.getUiState().pendingRoute != null) {
            NavigationAnchor.navigateToPending(this.fragment, this.fragment.getUiState().pendingRoute);
            return;
        }
        // Step 0 with no pending route pops the fragment's controller's back stack. Nothing happens
        // when none is found.
        if (this.fragment.getUiState().step == 0) {
            NavController navController = FragmentNavigationExtKt.findNavController(this.fragment);
            if (navController != null) {
                navController.popBackStack();
                return;
            }
            return;
        }
        NavController navController2 = FragmentNavigationExtKt.findNavController(this.fragment);
        if (navController2 != null) {
            boolean onBackStack = true;
            try {
                // getBackStackEntry(step) is used only as a probe. Any Exception means the step is treated as
                // absent.
                navController2.getBackStackEntry(this.fragment.getUiState().step);
            } catch (Exception unused) {
                onBackStack = false;
            }
            if (onBackStack) {
                NavController navController3 = FragmentNavigationExtKt.findNavController(this.fragment);
                if (navController3 != null) {
                    // false keeps the step destination itself on the stack and removes only the
                    // entries above it.
                    navController3.popBackStack(this.fragment.getUiState().step, false);
                    return;
                }
                return;
            }
        }
        // destination is not on the back stack: navigate to it instead
        NavController navController4 = FragmentNavigationExtKt.findNavController(this.fragment);
        // This point is also reached when the first lookup found no controller; the lookup is
        // repeated, and navigation happens only if it succeeds.
        if (navController4 != null) {
            // The sign-in graph id is passed to NavigationOptions together with the other fixed
            // flags and ids.
            navController4.navigate(this.fragment.getUiState().step, null, NavigationOptionsKt.NavigationOptions(false, false, R.id.sign_in_graph, true, false, -1, -1, -1, -1));
        }
    }
}
