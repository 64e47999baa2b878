/*
 * Runs a suspend transform on every element of a list at once and returns the results in input
 * order, with variants that also pass the index or drop null results. All three entry points go
 * through runProcess, which takes the shared mutex so only one batch runs on an instance at a
 * time, stores the current coroutine scope in the public field, and switches to the given
 * dispatcher.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class MapParallelProcessor {
    var scope: CoroutineScope? = null
    val mutex = Mutex()

    suspend fun <T, R> mapInParallel(
        input: List<T>,
        dispatcher: CoroutineDispatcher = Dispatchers.Default,
        transform: suspend (T) -> R?,
    ): List<R?> = runProcess(dispatcher) {
        // If any transform throws, awaitAll rethrows it and the enclosing coroutineScope cancels
        // the remaining tasks.
        input.map { item -> async { transform(item) } }.awaitAll()
    }

    suspend fun <T, R> mapIndexedInParallel(
        input: List<T>,
        dispatcher: CoroutineDispatcher,
        transform: suspend (Int, T) -> R,
    ): List<R> = runProcess(dispatcher) {
        input.mapIndexed { index, item -> async { transform(index, item) } }.awaitAll()
    }

    suspend fun <T, R> mapIndexedNotNullInParallel(
        input: List<T?>,
        dispatcher: CoroutineDispatcher,
        transform: suspend (Int, T?) -> R?,
    ): List<R> = runProcess(dispatcher) {
        // Nulls are removed only after all tasks finish, so results [a, null, c] become [a, c] and
        // positions no longer match input indices.
        input.mapIndexed { index, item -> async { transform(index, item) } }.awaitAll().filterNotNull()
    }

    // Runs one batch at a time on the given dispatcher.
    private suspend fun <R> runProcess(
        dispatcher: CoroutineDispatcher,
        block: suspend CoroutineScope.() -> R,
    ): R = coroutineScope {
        // A second call on the same instance suspends here until the running batch completes.
        mutex.withLock {
            scope = this@coroutineScope
            withContext(dispatcher) { block() }
        }
    }
}
