/*
 * Holds one conversation in memory as a state flow. add, update and remove each swap in a new list
 * through update, so collectors of messages see every change as a new list. clearChat empties it.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatMessageStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatMessageType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import unnamed.ChatMessage

/** A summary chat's conversation, kept while its screen is open; cleared when the chat is reset or left. */
class ChatStore {
    private val mutableMessages = MutableStateFlow<List<ChatMessage>>(emptyList())

    val messages: StateFlow<List<ChatMessage>> = mutableMessages

    /** Adds a question or an answer with [text] and gives its id. */
    fun add(text: String, isAnswer: Boolean, status: ChatMessageStatus = ChatMessageStatus.Completed): Long {
        // Ids are one more than the largest id present, so an empty list starts at 1. With ids 1,
        // 2, 3 the next is 4, but removing 3 first makes the next id 3 again.
        val id = (mutableMessages.value.maxOfOrNull { it.id } ?: 0) + 1
        val message = ChatMessage(
            id = id, text = text, isAnswer = isAnswer, createdAt = System.currentTimeMillis(), chatId = 0,
            attachments = emptyList(), isContextMessage = true, isImageLiked = null, links = emptyList(),
            chatMessageType = ChatMessageType.MainChat, chatMessageStatus = status, remoteMessageId = "",
            functionScopeStates = emptyList(),
        )
        mutableMessages.update { it + message }
        return id
    }

    /**
     * An id not in the list leaves every message as it was.
     */
    fun update(id: Long, text: String, status: ChatMessageStatus) = mutableMessages.update { messages ->
        messages.map { if (it.id == id) it.copy(text = text, chatMessageStatus = status) else it }
    }

    fun remove(id: Long) = mutableMessages.update { messages -> messages.filterNot { it.id == id } }

    fun clearChat() {
        mutableMessages.value = emptyList()
    }
}
