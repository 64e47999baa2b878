package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history

import unnamed.ChatRecord

/** Where the history screen goes next. */
sealed interface HistoryNav {
    /** A chat of the list, opened where it can be read and continued. */
    data class OpenChat(val chat: ChatRecord) : HistoryNav

    /** The chat tab, on a new chat. */
    object NewChat : HistoryNav
}
