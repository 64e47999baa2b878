/*
 * Lookup table from a ChatBotType constant's ordinal to a fixed case number, from 1 to 20, for
 * switch statements on the type. The table is built once, in the static initializer, before the
 * class is first used.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatBotType;

public abstract class ChatBotTypeMapping {
    /**
     * Indexed by ChatBotType.ordinal(); a slot holding 0 means the type has no case here.
     */
    public static final int[] $SwitchMap$chatgpt$ai$chatbot$open$chat$gpt$bot$writer$assistant$data$model$ChatBotType;

    static {
        // Sized from values() at runtime, so every ordinal is a valid index and any slot not
        // assigned below stays 0.
        int[] mapping = new int[ChatBotType.values().length];
        // Each assignment is wrapped on its own, so a NoSuchFieldError for a constant absent at
        // runtime skips only that slot and the rest of the table is still filled.
        try {
            mapping[ChatBotType.Gpt4.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            // The case number is fixed here rather than taken from the ordinal: Claude always maps
            // to case 2, whatever position it has in the enum.
            mapping[ChatBotType.Claude.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ChatBotType.Gpt4Omni.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ChatBotType.Gemini2Flash.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ChatBotType.Gemini3Flash.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ChatBotType.Deepseek.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ChatBotType.DeepseekV3.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ChatBotType.DeepseekR1.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ChatBotType.DeepseekR1Qwen.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ChatBotType.DeepseekR1Basic.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ChatBotType.DeepseekR1Fast.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ChatBotType.GptO3Mini.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ChatBotType.Qwen.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ChatBotType.Kimi.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ChatBotType.Sonar.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ChatBotType.Gpt5.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ChatBotType.DeepSearch.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ChatBotType.AiTutor.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ChatBotType.Gpt56.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ChatBotType.Cms.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        // The field is assigned only after every slot has been attempted, so readers see the
        // finished table.
        $SwitchMap$chatgpt$ai$chatbot$open$chat$gpt$bot$writer$assistant$data$model$ChatBotType = mapping;
    }
}
