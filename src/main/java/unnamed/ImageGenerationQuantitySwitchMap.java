/*
 * Maps each ImageGenerationQuantity ordinal to a case number from 1 to 3 for use by switch
 * statements over that enum; ordinals not listed here stay 0.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.ImageGenerationQuantity;

public abstract class ImageGenerationQuantitySwitchMap {
    public static final int[] $SwitchMap$chatgpt$ai$chatbot$open$chat$gpt$bot$writer$assistant$domain$entities$ImageGenerationQuantity;

    static {
        int[] map = new int[ImageGenerationQuantity.values().length];
        try {
            // Each assignment has its own NoSuchFieldError catch, so a constant missing at runtime
            // leaves only its own slot at 0 instead of failing class initialisation.
            map[ImageGenerationQuantity._1_GENERATION.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[ImageGenerationQuantity._2_GENERATIONS.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[ImageGenerationQuantity._3_GENERATIONS.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$chatgpt$ai$chatbot$open$chat$gpt$bot$writer$assistant$domain$entities$ImageGenerationQuantity = map;
    }
}
