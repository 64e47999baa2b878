/*
 * Maps items concurrently, passing each transform call the item's zero-based position along with
 * the item.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

public suspend fun <T, R> MapParallelProcessor.mapIndexedInParallel(
    items: Iterable<T>,
    transform: suspend (index: Int, T) -> R
): List<R> = coroutineScope {
    // Indexes are fixed by iteration order before any transform runs.
    items.mapIndexed { index, it -> async { transform(index, it) } }.awaitAll()
}
