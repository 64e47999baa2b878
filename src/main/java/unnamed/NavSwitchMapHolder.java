/*
 * Builds lookup tables that turn enum ordinals into small case numbers for switch statements. The
 * TtiTypeNavArg table maps TEXT_TO_IMAGE, LOGO and TATTOO to 1, 2 and 3, and is published through
 * the static field.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.TtiTypeNavArg;

public abstract class NavSwitchMapHolder {
    public static final int[] $SwitchMap$chatgpt$ai$chatbot$open$chat$gpt$bot$writer$assistant$data$model$TtiTypeNavArg;

    static {
        // Sizing the table from values().length gives every ordinal a slot. Constants that are not
        // listed keep 0, which matches no case.
        int[] ttiTypeMap = new int[TtiTypeNavArg.values().length];
        try {
            // Catching NoSuchFieldError lets the table finish even if a listed constant is missing
            // at run time; that entry just stays 0.
            ttiTypeMap[TtiTypeNavArg.TEXT_TO_IMAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ttiTypeMap[TtiTypeNavArg.LOGO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ttiTypeMap[TtiTypeNavArg.TATTOO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$chatgpt$ai$chatbot$open$chat$gpt$bot$writer$assistant$data$model$TtiTypeNavArg = ttiTypeMap;
        int[] chatTypeMap = new int[ChatType.values().length];
        try {
            chatTypeMap[11] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ChatType type = ChatType.CHAT;
            chatTypeMap[12] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ChatType type = ChatType.CHAT;
            chatTypeMap[1] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
