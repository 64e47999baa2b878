/*
 * Builds, once at class load, an int array sized to the UpscalePremiumState constants for switch
 * statements to index by ordinal.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.UpscalePremiumState;

// Switch table mapping UpscalePremiumState ordinals to case labels.
public abstract class UpscaleStateOrdinals {
    public static final int[] $SwitchMap$chatgpt$ai$chatbot$open$chat$gpt$bot$writer$assistant$data$model$UpscalePremiumState;

    static {
        // Slots 0 and 1 get labels 1 and 2, and any further slot stays 0. Each write has its own
        // try, so a NoSuchFieldError skips only that entry.
        int[] mapping = new int[UpscalePremiumState.values().length];
        try {
            UpscalePremiumState state = UpscalePremiumState.Free;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            UpscalePremiumState state = UpscalePremiumState.Free;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$chatgpt$ai$chatbot$open$chat$gpt$bot$writer$assistant$data$model$UpscalePremiumState = mapping;
    }
}
