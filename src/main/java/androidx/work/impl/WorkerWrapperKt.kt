/*
 * Bridges an ObservableFuture into a suspending call. A future that is already done is read at
 * once, with interrupts deferred until the read ends. An unfinished future suspends the caller
 * until a listener resumes it.
 */
@file:JvmName("WorkerWrapperKt")

package androidx.work.impl

import androidx.work.DirectExecutor
import unnamed.MultiTaskRunnable
import unnamed.SyncWorkerMarker
import unnamed.ObservableFuture
import unnamed.Logger2
import java.util.concurrent.ExecutionException
import kotlinx.coroutines.suspendCancellableCoroutine

val TAG: String = Logger2.tagWithPrefix("WorkerWrapper")

/**
 * Returns the result right away if the future is done, otherwise suspends until it completes.
 */
suspend fun <T> ObservableFuture<T>.awaitWithin(marker: SyncWorkerMarker): T =
    if (isDone) {
        try {
            uninterruptibly { get() }
        } catch (throwable: ExecutionException) {
            // Unwraps the ExecutionException so the caller sees the failure the future completed
            // with.
            throw throwable.cause!!
        }
    } else {
        suspendCancellableCoroutine { cont ->
            addListener(
                MultiTaskRunnable(this, cont),
                DirectExecutor.INSTANCE
            )
            cont.invokeOnCancellation {
                // Cancelling the coroutine hands this future to marker.cancel with a null
                // argument.
                marker.cancel(this, null)
            }
        }
    }

/**
 * Retries block after each InterruptedException until it returns, then restores the thread's
 * interrupt flag so the caller still sees the interrupt.
 */
private inline fun <T> uninterruptibly(block: () -> T): T {
    var interrupted = false
    try {
        while (true) {
            try {
                return block()
            } catch (throwable: InterruptedException) {
                interrupted = true
            }
        }
    } finally {
        if (interrupted) Thread.currentThread().interrupt()
    }
}
