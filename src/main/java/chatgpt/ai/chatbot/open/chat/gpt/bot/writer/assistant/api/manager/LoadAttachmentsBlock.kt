/*
 * Collects the ids of the AttachmentEntity items in the given messages' attachments and search
 * images, skipping other item types, fetches those records from the local chat store in one call,
 * then loads each record in parallel with LoadAttachmentsItemBlock.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import unnamed.AttachmentEntity
import unnamed.ChatRemoteMessage

class LoadAttachmentsBlock(
    private val owner: SyncHistoryManager,
    private val chats: List<ChatRemoteMessage>,

    private val chatId: String,
) {
    suspend fun CoroutineScope.invoke(): List<Any?> {
        val msgStore = owner.localChatStore
        val msgAttachments = chats
            .flatMap { it.attachments }
            .filterIsInstance<AttachmentEntity>().map { it.id }
        val searchImageIds = chats
            .flatMap { it.searchImages }
            .filterIsInstance<AttachmentEntity>().map { it.id }
        // Search image ids come first, followed by the attachment ids
        val attachmentsFromDb = msgStore.getAttachments(
            ArrayList(searchImageIds + msgAttachments)
        )

        // One async child per record runs in the caller's scope; awaitAll keeps the store's order
        // and fails if any child fails.
        return attachmentsFromDb.map { dbAttachment ->
            async {
                LoadAttachmentsItemBlock(
                    item = dbAttachment,
                    owner = owner,
                    chatId = chatId
                ).invoke()
            }
        }.awaitAll()
    }
}
