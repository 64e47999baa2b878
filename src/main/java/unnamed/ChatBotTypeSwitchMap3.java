/*
 * Builds, once at class load, an int table indexed by ChatBotType ordinal that gives three
 * constants the case numbers 1 to 3; every other slot stays 0.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatBotType;

public abstract class ChatBotTypeSwitchMap3 {
    public static final int[] $SwitchMap$chatgpt$ai$chatbot$open$chat$gpt$bot$writer$assistant$data$model$ChatBotType;

    static {
        int[] is = new int[ChatBotType.values().length];
        // NoSuchFieldError is caught for each entry, so a constant absent at run time leaves its
        // slot at 0 instead of failing class initialization.
        try {
            is[ChatBotType.Claude.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ChatBotType.Gpt4Omni.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ChatBotType.Gemini2Flash.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$chatgpt$ai$chatbot$open$chat$gpt$bot$writer$assistant$data$model$ChatBotType = is;
    }
}
