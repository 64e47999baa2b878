/*
 * Stored record of one chat: its type, source, loading state, pin and history flags, timestamps
 * and the remote chat it mirrors, with defaults for fields a new chat may lack.
 */
package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.ChatLoadingStateDb
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.ChatSourceDb
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.ChatTypeDb

data class ChatDb(
    val id: Long = 0,
    val isFinished: Boolean,
    val chatType: ChatTypeDb,
    val createdAt: Long,
    val lastTimeOpened: Long,
    val isPinned: Boolean,
    val appearInHistory: Boolean,
    val remoteChatId: String,
    val remoteChatUpdatedAt: Long? = null,
    val chatTitle: String? = null,
    val chatSource: ChatSourceDb,
    val chatLoadingState: ChatLoadingStateDb,
    val isIncognitoChat: Boolean = false
)
