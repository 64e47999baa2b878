/*
 * Emits false into a Boolean flow collector.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.model

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Boolean>.emitRateAnswerHidden() {
    emit(false)
}
