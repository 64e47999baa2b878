package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history

import unnamed.ChatRecord
import unnamed.Other

/** Where the history screen goes next. */
sealed interface HistoryNav {
    /** A chat of the list, opened where it can be read and continued. */
    data class OpenChat(val chat: ChatRecord) : HistoryNav

    /** A chat of the history by its local id (a link's). */
    data class OpenHistory(val id: Long) : HistoryNav

    /** A pending deep link that the history screen opens (a shared chat). */
    data class DeepLink(val link: Other) : HistoryNav

    /** The chat tab, on a new chat. */
    object NewChat : HistoryNav
}
