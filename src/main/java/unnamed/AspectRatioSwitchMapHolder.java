/*
 * Builds an int table once, at class load, sized to the number of AspectRatio constants, and fills
 * slots 0 to 4 with case numbers 1 to 5.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.AspectRatio;

public abstract class AspectRatioSwitchMapHolder {

    // Switch case index for each AspectRatio ordinal.
    public static final int[] $SwitchMap$chatgpt$ai$chatbot$open$chat$gpt$bot$writer$assistant$domain$entities$AspectRatio;

    static {
        int[] is = new int[AspectRatio.values().length];
        // Each try block reads an enum constant and catches NoSuchFieldError, so a constant that
        // is missing at run time leaves its slot at 0 instead of failing class initialisation.
        try {
            AspectRatio ratio = AspectRatio.RATIO_1_TO_1;
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            AspectRatio ratio = AspectRatio.RATIO_1_TO_1;
            is[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            AspectRatio ratio = AspectRatio.RATIO_1_TO_1;
            is[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            AspectRatio ratio = AspectRatio.RATIO_1_TO_1;
            is[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            AspectRatio ratio = AspectRatio.RATIO_1_TO_1;
            is[4] = 5;
        } catch (NoSuchFieldError e) {}
        // The static field is assigned only after every slot has been filled.
        $SwitchMap$chatgpt$ai$chatbot$open$chat$gpt$bot$writer$assistant$domain$entities$AspectRatio = is;
    }
}
