/*
 * Forwards each emitted list of Int IDs to the wrapped collector of T unchanged.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.favorite

import kotlinx.coroutines.flow.FlowCollector

class FavoritePromptIdsCollector<T>(
    private val collector: FlowCollector<T>,
) : FlowCollector<List<Int>> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: List<Int>) {
        // The cast is erased and never fails here, so T must accept a List<Int>.
        collector.emit(value as T)
    }
}
