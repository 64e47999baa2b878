/*
 * Serves the click handlers of the text-to-image settings fragment from one Function1 class,
 * picked by kind. Kind 0 navigates up. Kind 1 opens quantity selection with the current quantity.
 * Kinds 2 to 5 and the default set the aspect ratio to 1:1, 9:16, 16:9, 3:4 and 4:3. Each handler
 * null-checks the clicked view and returns Unit.
 */
package unnamed;

import android.view.View;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.AspectRatio;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.ImageGenerationQuantity;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.ChatNavigationUtils;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.settings.SetAspectRatioKt;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.settings.TextToImageSettingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextToImageSettingsClickListener implements Function1
{
    public final int kind;
    public final TextToImageSettingsFragment fragment;

    /**
     * The fragment comes first and the kind second, the reverse of how the fields are declared.
     */
    public TextToImageSettingsClickListener (TextToImageSettingsFragment texttoimagesettingsfragment, int i)
    {
        kind = i;
        fragment = texttoimagesettingsfragment;
    }

    @Override
    public final Object invoke (Object obj)
    {
        int i = kind;
        TextToImageSettingsFragment texttoimagesettingsfragment = fragment;
        View view = (View)obj;
        switch (i) {
            case 0:
            {
                // getClass only null-checks the view; no handler reads the view after that check.
                view.getClass();
                androidx.navigation.NavController navigationcontroller = ChatNavigationUtils.INSTANCE.findNavControllerOrNull(texttoimagesettingsfragment);
                // When no navigation controller is found, the click does nothing.
                if (navigationcontroller != null)
                    navigationcontroller.navigateUp();
                return Unit.INSTANCE;
            }

            case 1:
            {
                view.getClass();
                ImageGenerationQuantity quantity = texttoimagesettingsfragment.getViewModel().getState().getValue().getQuantity();
                // A null quantity in the view model state falls back to _1_GENERATION, so the
                // navigation action always receives a value.
                if (quantity == null)
                    quantity = ImageGenerationQuantity._1_GENERATION;
                androidx.navigation.NavController navigationcontroller = ChatNavigationUtils.INSTANCE.findNavControllerOrNull(texttoimagesettingsfragment);
                if (navigationcontroller != null)
                {
                    quantity.getClass();
                    // The quantity is passed into the navigation action, so the selection screen
                    // opens with the current choice.
                    ChatNavigationUtils.INSTANCE.navigate(navigationcontroller, new ActionToQuantitySelection(quantity), null);
                }
                return Unit.INSTANCE;
            }

            case 2:
            {
                view.getClass();
                // Kinds 2 to 5 differ only in the aspect ratio they pass to the view model.
                SetAspectRatioKt.setAspectRatio(texttoimagesettingsfragment.getViewModel(), AspectRatio.RATIO_1_TO_1);
                return Unit.INSTANCE;
            }

            case 3:
            {
                view.getClass();
                SetAspectRatioKt.setAspectRatio(texttoimagesettingsfragment.getViewModel(), AspectRatio.RATIO_9_TO_16);
                return Unit.INSTANCE;
            }

            case 4:
            {
                view.getClass();
                SetAspectRatioKt.setAspectRatio(texttoimagesettingsfragment.getViewModel(), AspectRatio.RATIO_16_TO_9);
                return Unit.INSTANCE;
            }

            case 5:
            {
                view.getClass();
                SetAspectRatioKt.setAspectRatio(texttoimagesettingsfragment.getViewModel(), AspectRatio.RATIO_3_TO_4);
                return Unit.INSTANCE;
            }

            // Any kind outside 0 to 5 lands here and sets 4:3.
            default:
            {
                view.getClass();
                SetAspectRatioKt.setAspectRatio(texttoimagesettingsfragment.getViewModel(), AspectRatio.RATIO_4_TO_3);
                return Unit.INSTANCE;
            }
        }
    }
}
