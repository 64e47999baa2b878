package unnamed;

import android.view.View;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.AspectRatio;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.ImageGenerationQuantity;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.NavigationUtilsKt;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.settings.TextToImageSettingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextToImageSettingsClickListener implements Function1
{
    public final int kind;
    public final TextToImageSettingsFragment fragment;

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
                PropertyRef[] properties = TextToImageSettingsFragment.delegatedProperties;
                view.getClass();
                androidx.navigation.d navigationcontroller = NavigationUtilsKt.findNavController(texttoimagesettingsfragment);
                if (navigationcontroller != null)
                    navigationcontroller.u();
                return Unit.INSTANCE;
            }

            case 1:
            {
                PropertyRef[] properties = TextToImageSettingsFragment.delegatedProperties;
                view.getClass();
                ImageGenerationQuantity quantity = ((ImageSettingsViewState)((kotlinx.coroutines.flow.k)texttoimagesettingsfragment.getViewModel().state.flow).getValue()).quantity;
                if (quantity == null)
                    quantity = ImageGenerationQuantity._1_GENERATION;
                androidx.navigation.d navigationcontroller = NavigationUtilsKt.findNavController(texttoimagesettingsfragment);
                if (navigationcontroller != null)
                {
                    quantity.getClass();
                    NavigationUtilsKt.navigate(navigationcontroller, new ActionToQuantitySelection(quantity), null);
                }
                return Unit.INSTANCE;
            }

            case 2:
            {
                PropertyRef[] properties = TextToImageSettingsFragment.delegatedProperties;
                view.getClass();
                texttoimagesettingsfragment.getViewModel().setAspectRatio(AspectRatio.RATIO_1_TO_1);
                return Unit.INSTANCE;
            }

            case 3:
            {
                PropertyRef[] properties = TextToImageSettingsFragment.delegatedProperties;
                view.getClass();
                texttoimagesettingsfragment.getViewModel().setAspectRatio(AspectRatio.RATIO_9_TO_16);
                return Unit.INSTANCE;
            }

            case 4:
            {
                PropertyRef[] properties = TextToImageSettingsFragment.delegatedProperties;
                view.getClass();
                texttoimagesettingsfragment.getViewModel().setAspectRatio(AspectRatio.RATIO_16_TO_9);
                return Unit.INSTANCE;
            }

            case 5:
            {
                PropertyRef[] properties = TextToImageSettingsFragment.delegatedProperties;
                view.getClass();
                texttoimagesettingsfragment.getViewModel().setAspectRatio(AspectRatio.RATIO_3_TO_4);
                return Unit.INSTANCE;
            }

            default:
            {
                PropertyRef[] properties = TextToImageSettingsFragment.delegatedProperties;
                view.getClass();
                texttoimagesettingsfragment.getViewModel().setAspectRatio(AspectRatio.RATIO_4_TO_3);
                return Unit.INSTANCE;
            }
        }
    }
}
