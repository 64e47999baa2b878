/*
 * Serializable navigation payload: a report's local path, optional file id, title and assistant
 * id.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.report

import java.io.Serializable

data class ReportViewerData(
    val localPath: String,
    val fileId: String?,
    val title: String,
    val assistantId: String
) : Serializable
