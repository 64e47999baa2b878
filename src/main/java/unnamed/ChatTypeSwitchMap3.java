/*
 * Static lookup table for switching on ChatType. It is sized to the number of ChatType constants,
 * with index 4 set to 1 and every other entry left at 0.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType;

public abstract class ChatTypeSwitchMap3 {

    public static final int[] $SwitchMap$chatgpt$ai$chatbot$open$chat$gpt$bot$writer$assistant$data$model$ChatType;

    static {
        int[] mapping = new int[ChatType.values().length];
        // NoSuchFieldError is swallowed so that the table still loads if the CHAT constant is
        // missing at runtime, leaving that entry at 0.
        try {
            ChatType chat = ChatType.CHAT;
            mapping[4] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$chatgpt$ai$chatbot$open$chat$gpt$bot$writer$assistant$data$model$ChatType = mapping;
    }
}
