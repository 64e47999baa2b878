/*
 * A click callback shared by the quantity options of the text-to-image quantity selection
 * fragment. The variant fixed at construction decides which quantity is sent to the fragment's
 * view model. Variant 0 selects one generation, 1 selects two, and any other value selects three.
 * Unit is always returned.
 */
package unnamed;

import android.view.View;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.ImageGenerationQuantity;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.settings.selector.TextToImageQuantitySelectionFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class QuantitySelectionClick implements Function1 {
    public final int variant;
    public final TextToImageQuantitySelectionFragment fragment;

    public QuantitySelectionClick(TextToImageQuantitySelectionFragment textToImageQuantitySelectionFragment, int i) {
        this.variant = i;
        this.fragment = textToImageQuantitySelectionFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.variant;
        TextToImageQuantitySelectionFragment textToImageQuantitySelectionFragment = this.fragment;
        // The clicked View is only cast, never used. A non-View argument makes the cast throw
        // ClassCastException.
        View it = (View) obj;
        switch (i) {
            case 0:
                textToImageQuantitySelectionFragment.getViewModel().selectQuantity(ImageGenerationQuantity._1_GENERATION);
                return Unit.INSTANCE;
            case 1:
                textToImageQuantitySelectionFragment.getViewModel().selectQuantity(ImageGenerationQuantity._2_GENERATIONS);
                return Unit.INSTANCE;
            // Covers every variant other than 0 and 1, so both 2 and 7 pick three generations.
            default:
                textToImageQuantitySelectionFragment.getViewModel().selectQuantity(ImageGenerationQuantity._3_GENERATIONS);
                return Unit.INSTANCE;
        }
    }
}
