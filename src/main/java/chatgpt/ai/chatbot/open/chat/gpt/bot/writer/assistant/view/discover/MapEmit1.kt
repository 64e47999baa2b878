/*
 * Emits the value through this collector, suspending while downstream processes it.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover

import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun <reified T> FlowCollector<T>.mapEmit1(value: T) {
    emit(value)
}
