/*
 * Builds lookup tables once, at class load, that turn enum ordinals into small positive case
 * numbers. Each table is sized to its enum's value count, so any slot not written stays 0, meaning
 * no case. Each write sits in its own try, so a NoSuchFieldError from a constant missing at run
 * time skips just that slot instead of failing class initialisation. Two tables are published
 * through the static fields, each only after all of its writes.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatBotType;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.photocases.PhotoCasesType;

public abstract class ChatTypeSwitchMap
{
    /**
     * Indexed by PhotoCasesType ordinal; holds case numbers 1 to 11, or 0 for an ordinal with no
     * case.
     */
    public static final int[] $SwitchMap$chatgpt$ai$chatbot$open$chat$gpt$bot$writer$assistant$data$model$photocases$PhotoCasesType;
    /**
     * Indexed by ChatBotType ordinal, since it receives the table built from ChatBotType ordinals;
     * holds case numbers 1 to 20, or 0.
     */
    public static final int[] $SwitchMap$chatgpt$ai$chatbot$open$chat$gpt$bot$writer$assistant$data$model$ChatType;
    
    static {
        // Fixed indices 0 to 10 are written, so PhotoCasesType needs at least 11 constants; a
        // shorter enum throws ArrayIndexOutOfBoundsException, which the NoSuchFieldError handlers
        // do not catch.
        final int[] photoCases = new int[PhotoCasesType.values().length];
        try {
            // Slots 8, 9 and 10 take cases 1, 2 and 3, then slots 1, 0, 2, 3, 4, 5, 6 and 7 take
            // cases 4 through 11 in that order; for example ordinal 0 maps to 5 and ordinal 7 to
            // 11.
            photoCases[8] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            // Reading this constant is what can raise NoSuchFieldError when it is absent at run
            // time, which the catch below turns into a skipped slot.
            PhotoCasesType type = PhotoCasesType.ImageRecognition;
            photoCases[9] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            PhotoCasesType type = PhotoCasesType.ImageRecognition;
            photoCases[10] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            PhotoCasesType type = PhotoCasesType.ImageRecognition;
            photoCases[1] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            PhotoCasesType type = PhotoCasesType.ImageRecognition;
            photoCases[0] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            PhotoCasesType type = PhotoCasesType.ImageRecognition;
            photoCases[2] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            PhotoCasesType type = PhotoCasesType.ImageRecognition;
            photoCases[3] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            PhotoCasesType type = PhotoCasesType.ImageRecognition;
            photoCases[4] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            PhotoCasesType type = PhotoCasesType.ImageRecognition;
            photoCases[5] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            PhotoCasesType type = PhotoCasesType.ImageRecognition;
            photoCases[6] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            PhotoCasesType type = PhotoCasesType.ImageRecognition;
            photoCases[7] = 11;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$chatgpt$ai$chatbot$open$chat$gpt$bot$writer$assistant$data$model$photocases$PhotoCasesType = photoCases;
        final int[] chatTypes = new int[ChatType.values().length];
        try {
            chatTypes[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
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
        // Slots here are found through ordinal(), so the mapping follows each constant even if
        // ChatBotType is reordered; for example Claude's slot gets 2 and Cms's gets 20.
        final int[] chatBotTypes = new int[ChatBotType.values().length];
        try {
            // If a constant is missing at run time, resolving it throws NoSuchFieldError and its
            // slot stays 0.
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
            chatBotTypes[ChatBotType.DeepseekR1Basic.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            chatBotTypes[ChatBotType.DeepseekR1Fast.ordinal()] = 11;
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
        // Static initialisation completes before other classes can read this field, so no reader
        // sees a partly filled table.
        $SwitchMap$chatgpt$ai$chatbot$open$chat$gpt$bot$writer$assistant$data$model$ChatType = chatBotTypes;
    }
}
