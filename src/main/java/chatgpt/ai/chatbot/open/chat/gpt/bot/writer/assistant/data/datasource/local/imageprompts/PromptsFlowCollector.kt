/*
 * Lets a collector of T receive lists of RemoteImagePrompt by forwarding each list unchanged
 * through an unchecked cast.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.imageprompts

import kotlinx.coroutines.flow.FlowCollector
import unnamed.RemoteImagePrompt

class PromptsFlowCollector<T> (
    private val collector: FlowCollector<T>
) : FlowCollector<List<RemoteImagePrompt>> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: List<RemoteImagePrompt>) {
        // Because the cast is erased, any mismatch with T surfaces only where the downstream uses
        // the value.
        collector.emit(value as T)
    }
}
