/*
 * Describes what a report targets: a whole chat, an image message or a text message. It is sealed
 * so that callers can branch over it exhaustively, and Serializable so that it can travel in
 * navigation arguments and bundles.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.feedback

import java.io.Serializable

sealed interface ReportArgs : Serializable {
    data class Chat constructor(
        val chatId: Long,
        val contentType: DmcaContentType = DmcaContentType.Text,
    ) : ReportArgs

    data class Image constructor(
        val sessionId: Long,
        val messageId: Long,
        val screenId: String,
    ) : ReportArgs {
        /**
         * For callers without a screen id, this sets screenId to an empty string.
         */
        constructor(
            sessionId: Long,
            messageId: Long,
        ) : this(
            sessionId = sessionId,
            messageId = messageId,
            screenId = "",
        )
    }

    data class Text constructor(
        val messageId: Long
    ) : ReportArgs
}
