/*
 * Maps items concurrently, one async child per item, within a single coroutine scope.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

public suspend fun <T, R> MapParallelProcessor.mapInParallel(
    items: ArrayList<T>,
    transform: suspend (T) -> R
): List<R> = coroutineScope {
    // Results keep input order, and any failure cancels the sibling transforms.
    items.map { async { transform(it) } }.awaitAll()
}
