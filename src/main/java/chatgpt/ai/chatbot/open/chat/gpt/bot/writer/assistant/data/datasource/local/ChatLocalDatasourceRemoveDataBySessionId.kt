/*
 * Removes the images and links attached to the messages of one session. The session's messages are
 * read once to collect image ids, and read again after the image delete to collect link ids.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

import dao.ImageDao
import dao.LinkDao
import dao.MessageDao

internal class ChatLocalDatasourceRemoveDataBySessionId(
    private val dao: MessageDao,
    private val sessionId: Long,
    private val imageDao: ImageDao,
    private val linkDao: LinkDao
) {
    suspend operator fun invoke() {
        // The messages themselves are not deleted here; only their image and link ids reach the
        // delete calls.
        val entities = dao.getMessagesBySessionId(sessionId = sessionId)
        val attachmentIds = arrayListOf<Long>()
        entities.forEach { message ->
            attachmentIds.addAll(message.images().map { it.id })
        }
        imageDao.removeImagesByIds(attachmentIds)
        // The messages are read again after the images have been removed
        val refreshedEntities = dao.getMessagesBySessionId(sessionId = sessionId)
        val linkIds = arrayListOf<Long>()
        // An empty session yields empty id lists, which are still passed to both delete calls.
        refreshedEntities.forEach { message ->
            linkIds.addAll(message.links.map { it.id })
        }
        linkDao.deleteLinksByIds(linkIds)
    }
}
