/*
 * Builds lookup tables indexed by enum ordinal that switch statements use to turn an enum value
 * into a small case number; any slot never written stays 0. Each store sits in its own try block
 * catching NoSuchFieldError, so an enum constant missing at runtime leaves its slot at 0 instead
 * of failing class initialization.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatBotType;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.photocases.PhotoCasesType;

public abstract class ChatTypeSwitchMaps {
    /**
     * Table for PhotoCasesType, filled at fixed indices rather than by ordinal lookup.
     */
    public static final int[] $SwitchMap$chatgpt$ai$chatbot$open$chat$gpt$bot$writer$assistant$data$model$photocases$PhotoCasesType;
    /**
     * Assigned the ChatBotType table at the end of the static block, so indexes into it are
     * ChatBotType ordinals.
     */
    public static final int[] $SwitchMap$chatgpt$ai$chatbot$open$chat$gpt$bot$writer$assistant$data$model$ChatType;

    static {
        // Index 10 is written below, so PhotoCasesType needs at least 11 constants; otherwise an
        // ArrayIndexOutOfBoundsException, which the catches do not cover, stops initialization.
        int[] photoCases = new int[PhotoCasesType.values().length];
        try {
            photoCases[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            // Reading ImageRecognition first means a missing constant throws NoSuchFieldError
            // before slot 10 is written.
            PhotoCasesType type = PhotoCasesType.ImageRecognition;
            photoCases[10] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$chatgpt$ai$chatbot$open$chat$gpt$bot$writer$assistant$data$model$photocases$PhotoCasesType = photoCases;
        // Written at fixed indices 0 to 13, so ChatType needs at least 14 constants for this block
        // to finish.
        int[] chatTypes = new int[ChatType.values().length];
        try {
            chatTypes[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            // The CHAT read only lets a missing constant skip this store through the catch; the
            // index written does not depend on it.
            ChatType type = ChatType.CHAT;
            chatTypes[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ChatType type = ChatType.CHAT;
            chatTypes[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ChatType type = ChatType.CHAT;
            chatTypes[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ChatType type = ChatType.CHAT;
            chatTypes[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ChatType type = ChatType.CHAT;
            chatTypes[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ChatType type = ChatType.CHAT;
            chatTypes[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ChatType type = ChatType.CHAT;
            chatTypes[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            ChatType type = ChatType.CHAT;
            chatTypes[8] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            ChatType type = ChatType.CHAT;
            chatTypes[9] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            ChatType type = ChatType.CHAT;
            chatTypes[10] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            ChatType type = ChatType.CHAT;
            chatTypes[11] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            ChatType type = ChatType.CHAT;
            chatTypes[12] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            ChatType type = ChatType.CHAT;
            chatTypes[13] = 14;
        } catch (NoSuchFieldError e) {}
        // Indexed by each constant's ordinal, so reordering ChatBotType keeps the table right;
        // case numbers 1 to 20 follow the order listed here, e.g. Claude's slot holds 2.
        int[] chatBotTypes = new int[ChatBotType.values().length];
        try {
            chatBotTypes[ChatBotType.Gpt4.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            chatBotTypes[ChatBotType.Claude.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            chatBotTypes[ChatBotType.Gpt4Omni.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            chatBotTypes[ChatBotType.Gemini2Flash.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            chatBotTypes[ChatBotType.Gemini3Flash.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            chatBotTypes[ChatBotType.Deepseek.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            chatBotTypes[ChatBotType.DeepseekV3.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            chatBotTypes[ChatBotType.DeepseekR1.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            chatBotTypes[ChatBotType.DeepseekR1Qwen.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            chatBotTypes[ChatBotType.DeepseekR1Fast.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            chatBotTypes[ChatBotType.DeepseekR1Basic.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            chatBotTypes[ChatBotType.GptO3Mini.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            chatBotTypes[ChatBotType.Qwen.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            chatBotTypes[ChatBotType.Kimi.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            chatBotTypes[ChatBotType.Sonar.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            chatBotTypes[ChatBotType.Gpt5.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            chatBotTypes[ChatBotType.Gpt56.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            chatBotTypes[ChatBotType.DeepSearch.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            chatBotTypes[ChatBotType.AiTutor.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            chatBotTypes[ChatBotType.Cms.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        // Published only after every slot has been written.
        $SwitchMap$chatgpt$ai$chatbot$open$chat$gpt$bot$writer$assistant$data$model$ChatType = chatBotTypes;
    }
}
