package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.feedback.ReportArgs
import unnamed.ChatDataSource

internal class GetDmcaReportDisplayIdUseCase(
    private val reportRepository: ChatDataSource
) {
    /**
     * Text and Image reports resolve
     * to the message's remote id, Chat reports to the chat's remote id. A missing record yields an
     * empty string.
     */
    suspend fun getDmcaReportDisplayId(args: ReportArgs): String {
        return when (args) {
            is ReportArgs.Text -> {
                reportRepository.getMessageById(args.messageId)?.remoteMessageId ?: ""
            }
            is ReportArgs.Image -> {
                reportRepository.getMessageById(args.messageId)?.remoteMessageId ?: ""
            }
            is ReportArgs.Chat -> {
                reportRepository.getChatById(args.chatId)?.remoteId ?: ""
            }
        }
    }
}
