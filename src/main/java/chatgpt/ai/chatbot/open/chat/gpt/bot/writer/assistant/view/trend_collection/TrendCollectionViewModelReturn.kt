/*
 * Emits TrendEvent.Empty on eventFlow and changes no other state.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.trend_collection

import unnamed.TrendEvent

internal suspend fun TrendCollectionViewModel.emitEmptyAfterLimitDialog() {
    this.eventFlow.emit(TrendEvent.Empty)
}
