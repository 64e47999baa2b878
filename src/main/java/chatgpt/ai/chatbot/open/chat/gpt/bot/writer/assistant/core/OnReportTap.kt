/*
 * Emits a report request for the message, then tracks the report event with the pro flag.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core

import actions.ReportRequested
import events.ReportEvent

internal suspend fun CoreChatViewModel.onReportTap(messageId: Long, pro: Boolean) {
    _onMessageAction.emit(ReportRequested(messageId))
    analytics.track(ReportEvent, pro)
}
