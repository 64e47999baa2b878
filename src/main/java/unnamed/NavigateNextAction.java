/*
 * Form event that carries the chat id to navigate to next. Equality, hashing and text are all
 * based on that id.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.logo.LogoFormEvents;

public final class NavigateNextAction implements LogoFormEvents {

    public final long chatId;

    public NavigateNextAction(long chatId) {
        this.chatId = chatId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NavigateNextAction)) return false;
        NavigateNextAction that = (NavigateNextAction) other;
        return chatId == that.chatId;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(chatId);
    }

    @Override
    public String toString() {
        return "NavigateNext(chatId=" + chatId + ")";
    }
}
