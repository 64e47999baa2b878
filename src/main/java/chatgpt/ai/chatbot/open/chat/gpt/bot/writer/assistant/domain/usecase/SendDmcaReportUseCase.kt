/*
 * Sends a DMCA report for a chat, a text message or an image message, using the server-side ids of
 * the chat and message. The invoke method first resolves the local chat id from the arguments.
 * Then, inside a per-chat lock from SyncHistoryManager, it makes sure the chat exists and is not
 * incognito, and imports it if it exists only locally. It then builds the request and passes it to
 * the repository. Failed checks on the chat only log and return without reporting, while a message
 * that belongs to the wrong chat throws.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.SyncHistoryManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.feedback.DmcaContentType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.feedback.ReportArgs
import unnamed.ChatDataSource
import unnamed.ChatMessage
import unnamed.ChatRecord
import unnamed.DmcaReportRepository
import unnamed.DmcaReportRequest
import unnamed.isLocalOnly
import unnamed.logErrorNonFatal
import unnamed.logWarning

class SendDmcaReportUseCase(
    private val dmcaRepository: DmcaReportRepository,
    private val chatRepository: ChatDataSource,
    private val chatManager: SyncHistoryManager,
) {
    suspend operator fun invoke(args: ReportArgs) {
        val chatId = resolveChatId(args)
        // Reading, importing and reporting the chat all run inside this lock, so these steps for
        // one chat are done as one unit.
        chatManager.lockByChatLocalId(chatId) {
            val chat = prepareRemoteChat(chatId) ?: return@lockByChatLocalId

            val request = buildRequest(args, chat) ?: return@lockByChatLocalId
            dmcaRepository.report(request)
        }
    }

    /**
     * For Chat the id comes straight from the arguments, and Text takes it from its message. For
     * Image, the message's chat must equal sessionId, or require throws IllegalArgumentException
     * before any lock is taken.
     */
    private suspend fun resolveChatId(args: ReportArgs): Long {
        return when (args) {
            is ReportArgs.Chat -> args.chatId
            is ReportArgs.Image -> {
                val message = requireMessage(args.messageId)
                val actualChatId = message.chatId
                require(actualChatId == args.sessionId) {
                    "DMCA image message ${args.messageId} does not belong to chat ${args.sessionId}"
                }
                actualChatId
            }

            is ReportArgs.Text -> requireMessage(args.messageId).chatId
        }
    }

    /**
     * Returns null after logging when the chat is missing or incognito, or when it is still
     * local-only after import. A failed import is not turned into null: getOrThrow rethrows it to
     * the caller of invoke.
     */
    private suspend fun prepareRemoteChat(chatId: Long): ChatRecord? {
        val chat = chatRepository.getChatById(chatId)
        if (chat == null) {
            logErrorNonFatal("DMCA chat not found: $chatId")
            return null
        }

        if (chat.isIncognitoChat) {
            logWarning("DMCA report is unavailable for incognito chat: $chatId")
            return null
        }

        if (!chat.isLocalOnly()) return chat

        // A chat that exists only locally has to be imported before it can be reported
        chatManager.importChatByLocalId(
            id = chatId,
        ).getOrThrow()

        // The record is read again because the import can change it, for example by giving it a
        // remoteId. The incognito check is therefore repeated on the fresh copy.
        val importedChat = chatRepository.getChatById(chatId)
        if (importedChat == null) {
            logErrorNonFatal("DMCA chat disappeared after import: $chatId")
            return null
        }

        if (importedChat.isIncognitoChat) {
            logWarning("DMCA report is unavailable for incognito chat: $chatId")
            return null
        }

        if (importedChat.isLocalOnly()) {
            logWarning("DMCA chat was not imported: $chatId")
            return null
        }

        return importedChat
    }

    /**
     * Maps each argument kind to a request keyed by remote ids. Text uses
     * DmcaContentType.Text.value, Chat passes the caller's content type, and Image sends the
     * literal "image".
     */
    private suspend fun buildRequest(
        args: ReportArgs,
        chat: ChatRecord,
    ): DmcaReportRequest? {
        return when (args) {
            is ReportArgs.Text -> {
                val remoteChatId = chat.remoteId
                val remoteMessageId = requireMessageInChat(
                    messageId = args.messageId,
                    chatId = chat.chatId
                ).remoteMessageId
                DmcaReportRequest(
                    chatId = remoteChatId,
                    contentType = DmcaContentType.Text.value,
                    messageId = remoteMessageId
                )
            }

            is ReportArgs.Chat -> DmcaReportRequest(
                chatId = chat.remoteId,
                contentType = args.contentType.value
            )

            is ReportArgs.Image -> {
                val remoteChatId = chat.remoteId
                val message = requireMessageInChat(
                    messageId = args.messageId,
                    chatId = chat.chatId
                )
                require(message.chatId == args.sessionId) {
                    "DMCA image message ${args.messageId} does not belong to chat ${args.sessionId}"
                }
                DmcaReportRequest(
                    chatId = remoteChatId,
                    contentType = "image",
                    messageId = message.remoteMessageId
                )
            }
        }
    }

    private suspend fun requireMessage(messageId: Long): ChatMessage {
        return chatRepository.getMessageById(messageId) ?: run {
            logErrorNonFatal("DMCA message not found: $messageId")
        }
    }

    /**
     * The check throws IllegalStateException if the message's chatId no longer matches. For
     * example, a message resolved to chat 5 but now stored under chat 7 fails here.
     */
    private suspend fun requireMessageInChat(messageId: Long, chatId: Long): ChatMessage {
        val message = requireMessage(messageId)
        check(message.chatId == chatId) { "DMCA message $messageId moved from chat $chatId" }
        return message
    }
}
