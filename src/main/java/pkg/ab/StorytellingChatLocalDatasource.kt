/*
 * Stores and reads storytelling chat messages in a local database through two DAOs, and each
 * method runs its DAO call on the IO dispatcher, so any coroutine can call it. Writes build
 * StorytellingMessageDb rows. Reads turn rows into ChatMessage and drop any row whose conversion
 * returns null. A story part with an image first gets an image record keyed by a new random UUID,
 * and the message row then points to it. updateMessage reads that UUID back so the link survives
 * an update.
 */
package pkg.ab

import D3.StorytellingDao
import D3.StorytellingMessageDao
import E3.ImageIdDb
import E3.MessageImageDb
import E3.StorytellingMessageDb
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.StorytellingMessageType
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import o8.toChatMessage
import o8.toChatMessageOrNull
import o8.toStorytellingMessageDb
import w3.ChatMessage

class StorytellingChatLocalDatasource(private val messageDao: StorytellingMessageDao, private val dao: StorytellingDao) {

    suspend fun insertStorytellingPromptMessage(
        message: String,
        isUserMessage: Boolean,
        sessionId: Long,
        isComplete: Boolean = true,
        isNotSent: Boolean = false,
        promptId: Long,
        isPrompt: Boolean
    ): Long {
        // Prompt rows are always visible and shown as a message view, with type PROMPT_MESSAGE, no
        // image and empty chapter fields. The result is the value messageDao.insert returns.
        return withContext(Dispatchers.IO) {
            messageDao.insert(
                StorytellingMessageDb(
                    text = message,
                    isUserMessage = isUserMessage,
                    sessionId = sessionId,
                    isComplete = isComplete,
                    isMessageView = true,
                    isNotSent = isNotSent,
                    createdAt = System.currentTimeMillis(),
                    promptId = promptId,
                    isVisible = true,
                    type = StorytellingMessageType.PROMPT_MESSAGE,
                    messageImageId = null,
                    chapterTitle = "",
                    chapterText = "",
                    isPrompt = isPrompt
                )
            )
        }
    }

    suspend fun insertNewEmptyResponseMessage(sessionId: Long, isComplete: Boolean, promptId: Long): ChatMessage {
        return withContext(Dispatchers.IO) {
            // Placeholder row for a reply that has not arrived yet. It has empty text and is
            // hidden (neither visible nor a message view), and its isPrompt flag copies
            // isComplete.
            val storytellingMessage = StorytellingMessageDb(
                text = "",
                isUserMessage = true,
                sessionId = sessionId,
                isComplete = isComplete,
                isMessageView = false,
                isNotSent = false,
                createdAt = System.currentTimeMillis(),
                promptId = promptId,
                isVisible = false,
                type = StorytellingMessageType.ANSWER_DEFAULT,
                messageImageId = null,
                chapterTitle = "",
                chapterText = "",
                isPrompt = isComplete
            )

            val id = messageDao.insert(storytellingMessage)
            // The row is copied with the id from the insert, so the returned ChatMessage carries
            // its database id. It is converted with an empty list.
            storytellingMessage.copy(id = id).toChatMessage(listOf())
        }
    }

    suspend fun markUserMessageAsNotSent(messageId: Long) {
        withContext(Dispatchers.IO) {
            messageDao.markAsNotSent(messageId)
        }
    }

    suspend fun getLastActiveSessionId(): Long {
        return withContext(Dispatchers.IO) {
            messageDao.getLastActiveSessionId()
        }
    }

    suspend fun getMessagesBySessionId(id: Long): List<ChatMessage> {
        return withContext(Dispatchers.IO) {
            // A null result from the DAO gives an empty list. Rows that toChatMessageOrNull cannot
            // convert are skipped, so the list can be shorter than the stored rows.
            messageDao.getMessagesBySessionId(id)
                ?.mapNotNull { x -> x.toChatMessageOrNull() } ?: emptyList()
        }
    }

    suspend fun getMessageById(id: Long): ChatMessage? {
        return withContext(Dispatchers.IO) {
            // Returns null whenever the conversion yields null.
            messageDao.getMessageById(id).toChatMessageOrNull()
        }
    }

    suspend fun updateMessage(message: ChatMessage) {
        withContext(Dispatchers.IO) {
            // The stored image link of the message is kept on update
            val messageImageId = messageDao.getMessageById(message.id)
            // If no stored row is found, messageUuid is null and the updated row is written
            // without an image link.
            val messageUuid = messageImageId?.message?.messageImageId
            val messageDb = message.toStorytellingMessageDb(messageUuid)
            messageDao.update(messageDb)
        }
    }

    suspend fun removeMessage(id: Long) {
        withContext(Dispatchers.IO) {
            messageDao.deleteById(id)
        }
    }

    suspend fun setLastMessageIsComplete(sessionId: Long?) {
        withContext(Dispatchers.IO) {
            // sessionId may be null and is passed on unchanged.
            messageDao.setLastMessageIsComplete(sessionId)
        }
    }

    suspend fun getLastMessage(): ChatMessage? {
        return withContext(Dispatchers.IO) {
            messageDao.getLastMessage().toChatMessageOrNull()
        }
    }

    suspend fun getPromptIdBySessionId(sessionId: Long): Long {
        return withContext(Dispatchers.IO) {
            messageDao.getPromptIdBySessionId(sessionId)
        }
    }

    suspend fun insertStoryPartMessage(
        imageId: String,
        fullPlot: String,
        sessionId: Long,
        promptId: Long,
        messageType: StorytellingMessageType,
        chapterText: String,
        chapterTitle: String
    ): Long {
        return withContext(Dispatchers.IO) {
            // An empty imageId means no image record and a null messageImageId. For example,
            // imageId "" gives imageUuid null, and only the message row is inserted. A non-empty
            // imageId gets a fresh UUID on every call.
            val imageUuid = if (imageId.isNotEmpty()) UUID.randomUUID() else null
            if (imageUuid != null) {
                // The image row is written before the message row that references its UUID.
                dao.insertImage(MessageImageDb(
                    0L,
                    imageUuid,
                    ImageIdDb(
                        imageId = imageId
                    )
                ))
            }

            // Story parts start as incomplete and visible, are never prompts, and keep the chapter
            // title and text apart from the full plot stored as text. Returns the id from
            // messageDao.insert.
            messageDao.insert(
                StorytellingMessageDb(
                    text = "$fullPlot",
                    isUserMessage = true,
                    sessionId = sessionId,
                    isComplete = false,
                    isMessageView = true,
                    isNotSent = false,
                    createdAt = System.currentTimeMillis(),
                    promptId = promptId,
                    type = messageType,
                    isVisible = true,
                    messageImageId = imageUuid,
                    chapterTitle = chapterTitle,
                    chapterText = chapterText,
                    isPrompt = false,
                )
            )
        }
    }



    suspend fun removeNotSentMessages() {
        withContext(Dispatchers.IO) {
            // Removes stored rows in bulk through messageDao.removeNotSentMessages.
            messageDao.removeNotSentMessages()
        }
    }
}
