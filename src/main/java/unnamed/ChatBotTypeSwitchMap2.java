/*
 * Builds a lookup table from each ChatBotType ordinal to a small case number, for switch
 * statements over the enum.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatBotType;

public abstract class ChatBotTypeSwitchMap2 {
    /**
     * Indexed by ordinal and holding 1 to 20 for the listed constants. Any ordinal not listed
     * keeps 0, so a switch reading it falls to its default branch.
     */
    public static final int[] $SwitchMap$chatgpt$ai$chatbot$open$chat$gpt$bot$writer$assistant$data$model$ChatBotType;

    static {
        // Sized from values() at class load, so every ordinal present at runtime has a slot.
        int[] iArr = new int[ChatBotType.values().length];
        // Each assignment is wrapped on its own. If a constant no longer exists at runtime,
        // NoSuchFieldError leaves only that slot at 0 and the remaining entries still fill in.
        try {
            iArr[ChatBotType.Gpt4.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ChatBotType.Claude.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ChatBotType.Gpt4Omni.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ChatBotType.Gemini2Flash.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ChatBotType.Gemini3Flash.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ChatBotType.Deepseek.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ChatBotType.DeepseekV3.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ChatBotType.DeepseekR1.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ChatBotType.GptO3Mini.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ChatBotType.Qwen.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ChatBotType.Kimi.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ChatBotType.Sonar.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ChatBotType.Gpt5.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ChatBotType.Gpt56.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ChatBotType.DeepseekR1Qwen.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ChatBotType.DeepseekR1Basic.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ChatBotType.DeepseekR1Fast.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ChatBotType.DeepSearch.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ChatBotType.AiTutor.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ChatBotType.Cms.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$chatgpt$ai$chatbot$open$chat$gpt$bot$writer$assistant$data$model$ChatBotType = iArr;
    }
}
