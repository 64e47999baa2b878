package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager

import unnamed.AttachmentEntity

/** One stored attachment of a synced chat ([chatId]: the chat's remote id), loaded by its task. */
class LoadAttachmentsItemBlock(
    private val item: AttachmentEntity,
    private val owner: SyncHistoryManager,
    private val chatId: String,
) {
    suspend fun invoke(): Any = LoadAttachmentTask(item, owner, chatId)()
}
