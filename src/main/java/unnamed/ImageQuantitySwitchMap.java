/*
 * Lookup table from ImageGenerationQuantity ordinals to the case labels 1, 2 and 3, filled once
 * when the class loads. Each entry is set in its own try block. If a constant is missing at run
 * time, its assignment is skipped without stopping the others, and any slot left unassigned stays
 * at 0.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.ImageGenerationQuantity;

public abstract class ImageQuantitySwitchMap {
    public static final int[] $SwitchMap$chatgpt$ai$chatbot$open$chat$gpt$bot$writer$assistant$domain$entities$ImageGenerationQuantity;

    static {
        int[] iArr = new int[ImageGenerationQuantity.values().length];
        try {
            iArr[ImageGenerationQuantity._1_GENERATION.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ImageGenerationQuantity._2_GENERATIONS.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[ImageGenerationQuantity._3_GENERATIONS.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$chatgpt$ai$chatbot$open$chat$gpt$bot$writer$assistant$domain$entities$ImageGenerationQuantity = iArr;
    }
}
