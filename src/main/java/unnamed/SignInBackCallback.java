package unnamed;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.signin.SignInContainerFragment;

/**
 * Back handler for the sign-in flow: back steps through the nested sign-in graph (code screen to
 * e-mail form) and, on its first screen, leaves the sign-in container.
 */
public final class SignInBackCallback extends OnBackPressedCallback {
    public final NavController navController;
    public final SignInContainerFragment fragment;

    public SignInBackCallback(NavController navController, SignInContainerFragment signInContainerFragment) {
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
        FragmentKt.findNavController(this.fragment).popBackStack();
    }
}
