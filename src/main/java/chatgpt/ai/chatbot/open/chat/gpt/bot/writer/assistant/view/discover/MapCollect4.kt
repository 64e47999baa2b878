/*
 * Hands each value of the receiver flow to the collector and suspends until the flow ends.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun <reified R : Any> Flow<R>.mapCollect4(collector: FlowCollector<R>) {
    collect(collector)
}
