/*
 * Concurrently maps items with their positions and discards null results.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

public suspend fun <T, R : Any> MapParallelProcessor.mapIndexedNotNullInParallel(
    items: Iterable<T>,
    transform: suspend (index: Int, T) -> R?
): List<R> = coroutineScope {
    // Nulls are dropped only after all results arrive, so order is kept: results a, null, b become
    // [a, b].
    items.mapIndexed { index, it -> async { transform(index, it) } }.awaitAll().filterNotNull()
}
