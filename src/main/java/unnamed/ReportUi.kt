/*
 * Immutable display record of a report; only fileId may be null.
 */
package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ReportStateUi

data class ReportUi(
    val reportId: String,
    val fileId: String?,
    val localPath: String,
    val title: String,
    val state: ReportStateUi
) {
}
