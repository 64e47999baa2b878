package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao

import androidx.room.Dao
import unnamed.FileAttachmentDb

/**
 * The files, images and music of chat messages. An attachment whose message is deleted stays with
 * no message (messageId set to null): such garbage rows are cleared with their files later.
 */
@Dao
interface FileAttachmentDao {
    suspend fun insertAttachment(attachment: FileAttachmentDb)

    /** Inserts the rows, replacing rows with the same id. */
    suspend fun upsertAll(attachments: List<FileAttachmentDb>)

    suspend fun update(attachment: FileAttachmentDb)

    suspend fun getByMessageIds(messageIds: List<Long>): List<FileAttachmentDb>

    suspend fun loadAttachments(ids: List<String>): List<FileAttachmentDb>

    /** Local paths of the attachments no message holds. */
    suspend fun getGarbageAttachmentUrls(): List<String>

    /** Local paths of the attachments a message holds. */
    suspend fun getNonGarbageAttachmentUrls(): List<String>

    suspend fun removeGarbageAttachments()

    /** Detaches the message's attachments whose id is not in [keepIds]. */
    suspend fun detachFromMessageExcept(messageId: Long, keepIds: List<String>)
}
