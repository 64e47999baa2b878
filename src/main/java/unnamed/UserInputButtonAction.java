/*
 * Callback whose code chooses which of a UserInputButton's views to hide: code 0 hides the primary
 * icon and the animation view, code 1 hides both icons, and any other code hides the animation
 * view and the secondary icon. Every branch then resets the view scales and returns Unit.
 */
package unnamed;

import android.widget.ImageView;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.input.UserInputButton;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UserInputButtonAction implements Function0 {
    public final int value;
    public final UserInputButton button;

    public UserInputButtonAction(UserInputButton button, int n) {
        this.value = n;
        this.button = button;
    }

    @Override
    public final Object invoke() {
        int n = this.value;
        UserInputButton button = this.button;

        switch (n) {
            case 0:
                // 8 is View.GONE, so the icon also stops taking space in the layout.
                ImageBinding binding = button.views;
                ((ImageView) binding.primaryIcon).setVisibility(8);
                LottieAnimationView view = (LottieAnimationView) binding.animationView;
                EventFactory.setVisible(view, false, true);
                // Scales are reset only after the views are hidden, in each branch.
                button.resetViewScales();
                break;
            case 1:
                ImageBinding binding1 = button.views;
                ((ImageView) binding1.primaryIcon).setVisibility(8);
                ((ImageView) binding1.secondaryIcon).setVisibility(8);
                button.resetViewScales();
                break;
            default:
                ImageBinding binding2 = button.views;
                LottieAnimationView view2 = (LottieAnimationView) binding2.animationView;
                EventFactory.setVisible(view2, false, true);
                ((ImageView) binding2.secondaryIcon).setVisibility(8);
                button.resetViewScales();
                break;
        }
        return Unit.INSTANCE;
    }
}
