/*
 * Switch lookup table for ChatType filled once at class load; each entry is set inside its own
 * try, so a constant missing at run time leaves its slot at zero, meaning no case.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType;

public abstract class ChatTypeSwitchMap4 {
  public static final int[] $SwitchMap$chatgpt$ai$chatbot$open$chat$gpt$bot$writer$assistant$data$model$ChatType;

  static {
    // Indices are the ordinals of the switched-on constants.
    int[] is = new int[ChatType.values().length];
    try {
      ChatType type = ChatType.CHAT;
      is[8] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      ChatType type = ChatType.CHAT;
      is[0] = 2;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$chatgpt$ai$chatbot$open$chat$gpt$bot$writer$assistant$data$model$ChatType = is;
  }
}
