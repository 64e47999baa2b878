package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

// Emits false right away and true once the 7 s wait is over.
internal suspend fun FlowCollector<Boolean>.emitBasicWaiting() {
    emit(false)
    // Collectors see false for the whole 7000 ms.
    delay(7000)
    emit(true)
}
