/*
 * Value object for the chat action that opens one chat, identified by its numeric id and its
 * ChatType. Two instances are equal only when the id matches and the type is the same reference.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType;

public final class OpenChat implements ChatAction {
    public final long chatId;
    public final ChatType chatType;

    public OpenChat(long chatId, ChatType chatType) {
        this.chatId = chatId;
        this.chatType = chatType;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OpenChat)) {
            return false;
        }
        OpenChat other = (OpenChat) o;
        if (chatId != other.chatId) {
            return false;
        }
        return chatType == other.chatType;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * Long.hashCode(chatId) + chatType.hashCode(); for example, id 2 contributes
        // 62.
        int result = Long.hashCode(chatId) * 31;
        return chatType.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "OpenChat(chatId=" + chatId + ", chatType=" + chatType + ")";
    }
}
