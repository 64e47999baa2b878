/*
 * Gathers throw helpers that end the caller with a fixed exception type and the caller's message,
 * plus a router for uncaught coroutine failures. Every thrower returns Nothing, so a call can
 * stand in an elvis or a when branch, and the compiler treats the code after it as unreachable.
 * The exception comes from the body, not the name: the ten helpers from fail to logError throw
 * IllegalArgumentException, and the eleven from illegalState to logMessage throw
 * IllegalStateException.
 */
package unnamed

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.CoroutineContext

/**
 * Throw helpers the callers share: each throws the exception its name says, with the caller's
 * message.
 */
object CoroutineErrors {

    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun throwMissingArgument(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun throwInvalidArgument(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun missingField(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun raise(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun requireFailed(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun invalidArgument(message: String): Nothing = throw IllegalArgumentException(message)

    /**
     * Despite the name, this throws IllegalArgumentException and logs nothing, so the caller never
     * continues.
     */
    @JvmStatic
    fun logError(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun reportIllegalState(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun reportError(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun throwNotNullException(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun error(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun throwError(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun throwWithMessage(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun throwAlreadyConsumed(message: String): Nothing = throw IllegalStateException(message)

    /**
     * Throws IllegalStateException instead of logging a warning, so execution stops here.
     */
    @JvmStatic
    fun warn(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun logMessage(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun nullPointer(message: String): Nothing = throw NullPointerException(message)

    @JvmStatic
    fun reportUnsupported(message: String): Nothing = throw UnsupportedOperationException(message)

    @JvmStatic
    fun throwUnsupportedOperation(message: String): Nothing = throw UnsupportedOperationException(message)

    /**
     * Takes no message, so the thrown exception's message is null.
     */
    @JvmStatic
    fun concurrentModification(): Nothing = throw ConcurrentModificationException()

    /**
     * Rethrows the given throwable unchanged, so its type and stack trace are kept.
     */
    @JvmStatic
    fun failWith(cause: Throwable): Nothing = throw cause

    /** Hands an uncaught coroutine failure to the context's handler, else to the thread's. */
    @JvmStatic
    fun handle(failure: Throwable, context: CoroutineContext) {
        // Looks up the handler by its companion key; the result is null when the context has no
        // handler installed.
        val handler = context[CoroutineExceptionHandler]
        if (handler != null) {
            handler.handleException(context, failure)
        } else {
            val thread = Thread.currentThread()
            // If no handler was set on the thread, getUncaughtExceptionHandler returns the
            // thread's ThreadGroup, which passes the failure on to the default handler.
            thread.uncaughtExceptionHandler.uncaughtException(thread, failure)
        }
    }
}
