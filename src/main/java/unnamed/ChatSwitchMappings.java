/*
 * Builds two lookup tables at class load that turn an enum constant's ordinal into a small case
 * number, one for ChatType and one for SuperchatMode. Each array is sized from values(). Each slot
 * is filled in its own try block, so a NoSuchFieldError skips only that one assignment. Slots
 * never written stay 0.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.SuperchatMode;

public abstract class ChatSwitchMappings {
    /**
     * Indexed by ChatType ordinal; slots 0 to 13 each hold a distinct number from 1 to 14, e.g.
     * ordinal 5 gives 3 and ordinal 13 gives 14.
     */
    public static final int[] $SwitchMap$chatgpt$ai$chatbot$open$chat$gpt$bot$writer$assistant$data$model$ChatType;
    /**
     * Indexed by SuperchatMode ordinal; only ordinals 15 to 20 are set (ordinal 19 gives 1,
     * ordinal 17 gives 6), and every lower slot reads 0.
     */
    public static final int[] $SwitchMap$chatgpt$ai$chatbot$open$chat$gpt$bot$writer$assistant$domain$entities$SuperchatMode;

    static {
        // Writes reach index 13, so ChatType needs at least 14 constants; otherwise an
        // ArrayIndexOutOfBoundsException, which these catch blocks do not handle, fails class
        // initialization.
        int[] chatTypes = new int[ChatType.values().length];
        try {
            ChatType type = ChatType.CHAT;
            chatTypes[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ChatType type = ChatType.CHAT;
            chatTypes[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ChatType type = ChatType.CHAT;
            chatTypes[5] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ChatType type = ChatType.CHAT;
            chatTypes[8] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ChatType type = ChatType.CHAT;
            chatTypes[11] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ChatType type = ChatType.CHAT;
            chatTypes[12] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ChatType type = ChatType.CHAT;
            chatTypes[7] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ChatType type = ChatType.CHAT;
            chatTypes[10] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            ChatType type = ChatType.CHAT;
            chatTypes[2] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            ChatType type = ChatType.CHAT;
            chatTypes[3] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            ChatType type = ChatType.CHAT;
            chatTypes[6] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            ChatType type = ChatType.CHAT;
            chatTypes[4] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            ChatType type = ChatType.CHAT;
            chatTypes[9] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            ChatType type = ChatType.CHAT;
            chatTypes[13] = 14;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$chatgpt$ai$chatbot$open$chat$gpt$bot$writer$assistant$data$model$ChatType = chatTypes;
        // Writes reach index 20, so SuperchatMode needs at least 21 constants for the same reason.
        int[] superchatModes = new int[SuperchatMode.values().length];
        try {
            SuperchatModeEntries entries = SuperchatMode.entries;
            superchatModes[19] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SuperchatModeEntries entries = SuperchatMode.entries;
            superchatModes[20] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SuperchatModeEntries entries = SuperchatMode.entries;
            superchatModes[16] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            SuperchatModeEntries entries = SuperchatMode.entries;
            superchatModes[15] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            SuperchatModeEntries entries = SuperchatMode.entries;
            superchatModes[18] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            SuperchatModeEntries entries = SuperchatMode.entries;
            superchatModes[17] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$chatgpt$ai$chatbot$open$chat$gpt$bot$writer$assistant$domain$entities$SuperchatMode = superchatModes;
    }
}
