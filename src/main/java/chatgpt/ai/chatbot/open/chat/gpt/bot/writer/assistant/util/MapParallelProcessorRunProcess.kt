package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.withLock

// Cancels the previously started job, starts the new one under the lock and awaits it after releasing the lock.
@PublishedApi
internal suspend fun MapParallelProcessor.runProcess(
    coroutineContext: CoroutineContext,
    block: suspend () -> List<Any?>
): List<Any?> = coroutineScope {
    val currentWork = this@runProcess.mutex.withLock {
        // Only the latest call survives; an earlier caller's await then throws
        // CancellationException.
        job?.cancel()
        val newJob = async(coroutineContext) { block() }
        job = newJob
        newJob
    }
    // Awaited outside the lock so a newer call can cancel this one.
    currentWork.await()
}
