/*
 * Emits a select-text request for the message, then tracks the event along with the pro flag.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core

import actions.SelectTextRequested
import events.SelectTextEvent

internal suspend fun CoreChatViewModel.onSelectTextTap(messageId: Long, pro: Boolean) {
    _onMessageAction.emit(SelectTextRequested(messageId))
    analytics.track(SelectTextEvent, pro)
}
