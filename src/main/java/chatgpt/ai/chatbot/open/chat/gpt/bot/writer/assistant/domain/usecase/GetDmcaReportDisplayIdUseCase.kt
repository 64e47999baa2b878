package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ChatRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.feedback.ReportArgs
import unnamed.ChatDataSource
import unnamed.ChatMessage
import unnamed.ChatRecord

internal class GetDmcaReportDisplayIdUseCase(
    private val reportRepository: ChatDataSource
) {
    /**
     * The repository must be a ChatRepository, or the cast throws. Text and Image reports resolve
     * to the message's remote id, Chat reports to the chat's remote id. A missing record yields an
     * empty string.
     */
    suspend fun getDmcaReportDisplayId(args: ReportArgs): String {
        return when (args) {
            is ReportArgs.Text -> {
                ((reportRepository as ChatRepository).getMessageById(args.a) as ChatMessage?)?.remoteMessageId ?: ""
            }
            is ReportArgs.Image -> {
                ((reportRepository as ChatRepository).getMessageById(args.b) as ChatMessage?)?.remoteMessageId ?: ""
            }
            is ReportArgs.Chat -> {
                ((reportRepository as ChatRepository).chatDao.getChatById(args.a) as ChatRecord?)?.remoteId ?: ""
            }
        }
    }
}
