/*
 * Click callback for the text-to-image onboarding screen. The index fixed at construction picks
 * one, two or three generations, which invoke passes to the fragment's view model before returning
 * Unit.
 */
package unnamed;

import android.view.View;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.ImageGenerationQuantity;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.onboarding.TextToImageOnboardingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ImageQuantityClickListener implements Function1 {
    /**
     * 0 means one generation, 1 two, and any other value three.
     */
    public final int index;

    public final TextToImageOnboardingFragment fragment;

    public ImageQuantityClickListener(TextToImageOnboardingFragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each branch casts its argument to View but sends only the quantity; the view model is
        // fetched from the fragment on every click.
        switch (this.index) {
            case 0:
                View it = (View) obj;
                KProperty[] kPropertyArr = TextToImageOnboardingFragment.$$delegatedProperties;
                ((TextToImageOnboardingViewModel) this.fragment.viewModel.getValue()).onQuantityClick(ImageGenerationQuantity._1_GENERATION);
                return Unit.INSTANCE;
            case 1:
                View it2 = (View) obj;
                KProperty[] kPropertyArr2 = TextToImageOnboardingFragment.$$delegatedProperties;
                ((TextToImageOnboardingViewModel) this.fragment.viewModel.getValue()).onQuantityClick(ImageGenerationQuantity._2_GENERATIONS);
                return Unit.INSTANCE;
            // Any index besides 0 and 1, negative ones included, lands here and selects three.
            default:
                View it3 = (View) obj;
                KProperty[] kPropertyArr3 = TextToImageOnboardingFragment.$$delegatedProperties;
                ((TextToImageOnboardingViewModel) this.fragment.viewModel.getValue()).onQuantityClick(ImageGenerationQuantity._3_GENERATIONS);
                return Unit.INSTANCE;
        }
    }
}
