package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager

import unnamed.ChatRecord

class ShareChatBlock(
    private val owner: SyncHistoryManager,

    private val chatId: Long,

    private val scope: ChatRecord,
) {

    // A failed import is returned unchanged; otherwise the share link is requested
    suspend operator fun invoke() = owner.importChatByLocalId(
        localId = chatId,
        needImportAll = true,
        needCheckCideCache = false
    ).mapCatching {
        // mapCatching turns an exception from shareChat into a failed Result.
        val resp = owner.remoteApi.shareChat(scope.remoteId)
        // A missing deeplink gives an empty string, not a failure.
        resp.deeplinkUrl.orEmpty()
    }
}
