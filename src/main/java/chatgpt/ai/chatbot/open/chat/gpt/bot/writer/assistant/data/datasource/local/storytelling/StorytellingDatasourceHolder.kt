package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.storytelling

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.StorytellingMessageDao
import unnamed.ChatMessageDb
import unnamed.ChatMessageWithData

/**
 * What the storytelling message functions of this package (insertStoryPartMessage,
 * getMessagesBySessionId, ...) read and write: the chat, its messages and their images all go
 * through the one StorytellingMessageDao.
 */
class StorytellingDatasourceHolder(val chatMessageDao: StorytellingMessageDao) {
    val chatDao: StorytellingMessageDao get() = chatMessageDao
    val chatMessageWithContent: StorytellingMessageDao get() = chatMessageDao
}

/** The stored message of a row read with its data (the storytelling functions call it entity). */
internal val ChatMessageWithData.entity: ChatMessageDb? get() = message
