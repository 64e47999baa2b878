package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.voice

import kotlinx.coroutines.flow.FlowCollector

// Emits null when reading the saved timer date fails.
internal suspend fun <T> emitNullTimerSavedDate(collector: FlowCollector<T?>) {
    // Collectors then see the date as absent rather than receiving the error.
    collector.emit(null)
}
