/*
 * Click listener for FeedbackThankYouDialog that finds the dialog's navigation controller and
 * navigates up.
 */
package unnamed;

import android.view.View;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.FragmentNavigationExtKt;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.feedback.FeedbackThankYouDialog;

public final class FeedbackThankYouClickListener implements View.OnClickListener {
    /**
     * Only picks a switch branch; 0 and every other value lead to the same navigation.
     */
    public final int mode;
    public final FeedbackThankYouDialog dialog;

    public FeedbackThankYouClickListener(FeedbackThankYouDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {

        // Both modes do the same thing: look up the nav controller and navigate up. When no
        // controller is found the click is ignored.
        switch (this.mode) {
            case 0: {

                FeedbackThankYouDialog this_ = this.dialog;
                androidx.navigation.NavController controller = FragmentNavigationExtKt.findNavController(this_);
                // The null check means a click on a dialog with no controller does nothing instead
                // of throwing.
                if (controller != null) {
                    controller.navigateUp();
                }

                // Returning here keeps case 0 from falling into the default branch and navigating
                // up a second time.
                return;
            }
            default: {
                FeedbackThankYouDialog this_ = this.dialog;
                androidx.navigation.NavController controller = FragmentNavigationExtKt.findNavController(this_);
                if (controller != null) {
                    controller.navigateUp();
                }
            }
        }

    }
}
