/*
 * Clears a batch of chat data in a fixed order: messages by id, then images by attachment id, then
 * links by id, each through its own DAO.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

import dao.ImageDao
import dao.LinkDao
import dao.MessageDao

internal class ChatLocalDatasourceRemoveChatMessagesAndData(
    private val dao: MessageDao,
    private val messageIds: ArrayList<Long>,
    private val attachmentIds: ArrayList<Long>,
    private val linkIds: ArrayList<Long>,
    private val imageDao: ImageDao,
    private val linkDao: LinkDao
) {
    suspend operator fun invoke() {
        dao.removeMessages(
            messageIds = messageIds
        )
        // Attachment ids go to the image DAO, so they name images, not messages.
        imageDao.deleteImages(attachmentIds)
        linkDao.removeLinks(linkIds)
    }
}
