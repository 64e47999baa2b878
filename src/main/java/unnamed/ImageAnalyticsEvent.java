/*
 * Builds named analytics events whose parameters go into the inherited params map. Each
 * constructor passes an event name and a flag to the base class, then adds entries only for the
 * inputs it is given. The two image constructors fill function, style, model, source, watermark
 * and related keys, while the last two record a single unit or switcher source.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.discover.InnerScreenShowEvent$Unit;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.gpt.SwitcherSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.texttoimage.model.TextToImageFunction;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.texttoimage.model.TextToImageGenInitiated;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.texttoimage.model.TextToImagePostGenAction;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.texttoimage.model.TextToImageScreen;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.texttoimage.model.TextToImageSource;

import kotlin.text.StringsKt;

public final class ImageAnalyticsEvent extends BaseAnalyticsEvent {
    public ImageAnalyticsEvent(String name, boolean isImageGeneration) {
        super(name, isImageGeneration);
    }
    /**
     * Only bits 16 and 32 of i are read: bit 16 drops textToImageSource and bit 32 drops
     * sourceName. So i = 48 drops both, and no source entry is written.
     */
    public ImageAnalyticsEvent(TextToImageFunction textToImageFunction, String archStyle, TextToImageGenInitiated textToImageGenInitiated, String modelId, TextToImageSource textToImageSource, String sourceName, boolean isWatermarkOn, String assistantId, int i) {
        super("Image_generated", true);
        if((i & 16) != 0) {
            textToImageSource = null;
        }

        if((i & 32) != 0) {
            sourceName = null;
        }

        if(textToImageFunction != null) {
            this.params.put("function", textToImageFunction.value);
        }

        // A null or empty style is recorded as the string no, so the style key is always present.
        if(archStyle != null && archStyle.length() != 0) {
        }
        else {
            archStyle = "no";
        }

        this.params.put("style", archStyle);
        // textToImageGenInitiated is read without a null check, so this constructor needs it to be
        // non-null.
        this.params.put("gen_initiated", textToImageGenInitiated.value);
        if(modelId != null) {
            this.params.put("model", modelId);
        }
        String value = null;
        // sourceName is used when StringsKt.F returns false for it. Otherwise, or when sourceName
        // is null, textToImageSource's value is used; with neither, no source is written.
        if(sourceName != null) {
            sourceName = StringsKt.F(sourceName) ? null : sourceName;
            if(sourceName != null) {
                value = sourceName;
            }
            else if(textToImageSource != null) {
                value = textToImageSource.value;
            }
        }
        else if(textToImageSource != null) {
            value = textToImageSource.value;
        }

        if(value != null) {
            this.params.put("source", value);
        }

        // The flag is stored as the text true or false.
        this.params.put("image_watermark_applied", String.valueOf(isWatermarkOn));
        if(assistantId != null) {
            this.params.put("assistantID", assistantId);
        }
    }

    public ImageAnalyticsEvent(TextToImageFunction textToImageFunction, String archStyle, String model, String source, TextToImagePostGenAction textToImagePostGenAction, TextToImageScreen textToImageScreen, boolean isWatermarkOn) {
        super("Image_post_gen_action", true);
        if(textToImageFunction != null) {
            this.params.put("function", textToImageFunction.value);
        }

        // Same style rule as the generation event: null or empty becomes no.
        if(archStyle != null && archStyle.length() != 0) {
        }
        else {
            archStyle = "no";
        }

        this.params.put("style", archStyle);
        if(model != null) {
            this.params.put("model", model);
        }

        // Unlike the generation event, source here is a plain string and is written whenever it is
        // non-null.
        if(source != null) {
            this.params.put("source", source);
        }

        if(textToImagePostGenAction != null) {
            this.params.put("post_gen_action", textToImagePostGenAction.value);
        }

        if(textToImageScreen != null) {
            this.params.put("screen", textToImageScreen.value);
        }

        this.params.put("image_watermark_applied", String.valueOf(isWatermarkOn));
    }

    public ImageAnalyticsEvent(InnerScreenShowEvent$Unit unit) {
        super("inner_screen_show", false);
        this.params.put("unit", unit.value);
    }

    public ImageAnalyticsEvent(SwitcherSource switcherSource) {
        super("tap_model_switcher", false);
        this.params.put("source", switcherSource.value);
    }
}
