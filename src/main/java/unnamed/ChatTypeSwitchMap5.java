/*
 * Builds, once at class load, lookup tables that turn enum ordinals into consecutive case numbers
 * starting at 1. Indexing the public array with a ChatBotType ordinal gives that constant's case
 * number, or 0 for any constant not listed. Each store sits in its own try block that catches
 * NoSuchFieldError. If a constant is absent from the enum at runtime, only its own slot stays 0
 * and the remaining entries are still filled.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatBotType;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType;

public abstract class ChatTypeSwitchMap5 {
    /**
     * Holds the ChatBotType table built below, sized to ChatBotType.values().length and read by
     * ordinal.
     */
    public static final int[] $SwitchMap$chatgpt$ai$chatbot$open$chat$gpt$bot$writer$assistant$data$model$ChatType;

    static {
        // Fixed ordinal slots get case numbers: 0→1, 1→2, 2→3, 3→4, 5→5, 6→6, 7→7, 10→8, 9→9,
        // 11→10, 12→11, 8→12, 4→13, 13→14. Slot 13 requires ChatType to have at least 14
        // constants; a shorter array throws ArrayIndexOutOfBoundsException, which these handlers
        // do not catch.
        int[] chatTypeMap = new int[ChatType.values().length];
        try {
            chatTypeMap[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ChatType type = ChatType.CHAT;
            chatTypeMap[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ChatType type = ChatType.CHAT;
            chatTypeMap[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ChatType type = ChatType.CHAT;
            chatTypeMap[3] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ChatType type = ChatType.CHAT;
            chatTypeMap[5] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ChatType type = ChatType.CHAT;
            chatTypeMap[6] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ChatType type = ChatType.CHAT;
            chatTypeMap[7] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ChatType type = ChatType.CHAT;
            chatTypeMap[10] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ChatType type = ChatType.CHAT;
            chatTypeMap[9] = 9;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ChatType type = ChatType.CHAT;
            chatTypeMap[11] = 10;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ChatType type = ChatType.CHAT;
            chatTypeMap[12] = 11;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ChatType type = ChatType.CHAT;
            chatTypeMap[8] = 12;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ChatType type = ChatType.CHAT;
            chatTypeMap[4] = 13;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ChatType type = ChatType.CHAT;
            chatTypeMap[13] = 14;
        } catch (NoSuchFieldError ignored) {
        }
        // Case numbers follow the listing order, Gpt4 → 1 through Cms → 20; for example
        // chatBotTypeMap[DeepseekR1.ordinal()] holds 8.
        int[] chatBotTypeMap = new int[ChatBotType.values().length];
        try {
            // The ordinal is read inside the try, so a constant missing at runtime throws
            // NoSuchFieldError here and only this entry is skipped.
            chatBotTypeMap[ChatBotType.Gpt4.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            chatBotTypeMap[ChatBotType.Claude.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            chatBotTypeMap[ChatBotType.Gpt4Omni.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            chatBotTypeMap[ChatBotType.Gemini2Flash.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            chatBotTypeMap[ChatBotType.Gemini3Flash.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            chatBotTypeMap[ChatBotType.Deepseek.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            chatBotTypeMap[ChatBotType.DeepseekV3.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            chatBotTypeMap[ChatBotType.DeepseekR1.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            chatBotTypeMap[ChatBotType.DeepseekR1Qwen.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            chatBotTypeMap[ChatBotType.DeepseekR1Fast.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            chatBotTypeMap[ChatBotType.DeepseekR1Basic.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            chatBotTypeMap[ChatBotType.GptO3Mini.ordinal()] = 12;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            chatBotTypeMap[ChatBotType.Qwen.ordinal()] = 13;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            chatBotTypeMap[ChatBotType.Gpt5.ordinal()] = 14;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            chatBotTypeMap[ChatBotType.Gpt56.ordinal()] = 15;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            chatBotTypeMap[ChatBotType.Kimi.ordinal()] = 16;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            chatBotTypeMap[ChatBotType.Sonar.ordinal()] = 17;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            chatBotTypeMap[ChatBotType.DeepSearch.ordinal()] = 18;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            chatBotTypeMap[ChatBotType.AiTutor.ordinal()] = 19;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            chatBotTypeMap[ChatBotType.Cms.ordinal()] = 20;
        } catch (NoSuchFieldError ignored) {
        }
        // The published field receives the ChatBotType table.
        $SwitchMap$chatgpt$ai$chatbot$open$chat$gpt$bot$writer$assistant$data$model$ChatType = chatBotTypeMap;
    }
}
