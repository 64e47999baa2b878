@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlinx.coroutines.CompletionHandlerException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DispatchException

abstract class CoroutineTask(parentContext: CoroutineContext, active: Boolean) : kotlinx.coroutines.d(active), ResumableCallback, CoroutineContextHolder
{
    init {
        I(parentContext[Job])
    }

    /**
     * The context of this coroutine: the parent context with this coroutine added to it.
     */
    public final override val context: CoroutineContext = parentContext.plus(this)

    final override val coroutineContext: CoroutineContext
        get() = context

    final override fun t(): String = "${javaClass.simpleName} was cancelled"

    final override fun H(e: CompletionHandlerException) {
        AtomicUpdaterBase.handleCoroutineException(e, context)
    }

    /**
     * Passes the final state to [onCompletedExceptionally] or [onCompletedValue].
     */
    final override fun R(value: Any?) {
        // A handled flag read as 1 means the exception was already handled; any other value passes
        // false.
        if (value is FailedState) onCompletedExceptionally(UnsafeAccess.UNSAFE.getIntVolatile(value, FailedState.handledOffset) == 1, value.cause)
        else onCompletedValue(value)
    }

    /**
     * Called with the value this coroutine completed with.
     *
     * @param value the value with which the coroutine was completed.
     */
    open fun onCompletedValue(value: Any?) {}

    /**
     * Called when this coroutine completed with [cause]; [handled] tells whether the exception was already handled.
     */
    open fun onCompletedExceptionally(handled: Boolean, cause: Throwable) {}

    /**
     * Starts this coroutine with the given code [block] and [receiver] according to [start].
     */
    fun startCoroutine(
        start: CoroutineStart,
        receiver: CoroutineTask,
        block: Function2<Any?, Any?, Any?>,
    ) {
        when (start) {
            // Dispatched and cancellable before the block starts running.
            CoroutineStart.DEFAULT -> CancellableStart.startCoroutineCancellable(block, receiver, this)

            // Run the block right away in the current thread with this coroutine's thread context installed
            CoroutineStart.UNDISPATCHED -> {
                val value = try {
                    val context = this.context
                    val oldValue = ThreadContextUtils.updateThreadContext(context, null)
                    try {
                        if (block !is BaseContinuationImpl) {
                            CoroutineIntrinsics.startUninterceptedOrReturn(block, receiver, this)
                        } else {
                            block.invoke(receiver, this)
                        }
                    } finally {
                        // Restored in finally so the caller's thread context comes back even when
                        // the block throws.
                        ThreadContextUtils.restoreThreadContext(context, oldValue)
                    }
                } catch (e: Throwable) {
                    // A DispatchException is unwrapped so completion sees the original cause.
                    val cause = if (e is DispatchException) e.cause else e
                    resumeWith(Result.failure(cause))
                    // Returns so a failed start is never followed by a success result.
                    return
                }
                // COROUTINE_SUSPENDED means the block resumes this coroutine later, so it must not
                // be completed now.
                if (value !== COROUTINE_SUSPENDED) {
                    resumeWith(Result.success(value))
                }
            }

            // Schedule the execution to be dispatched
            CoroutineStart.ATOMIC -> CoroutineIntrinsics.intercepted(
                CoroutineIntrinsics.createCoroutineUnintercepted(receiver, this, block)
            ).resumeWith(Result.success(Unit))

            // Lazy start: nothing to do here
            CoroutineStart.LAZY -> Unit
        }
    }

    /**
     * Completes this coroutine with [result] unless it still waits for its children.
     */
    final override fun resumeWith(result: Result<Any?>) {
        val exception = result.exceptionOrNull()
        // A failure is wrapped as a not-yet-handled FailedState; a success passes its value
        // through unchanged.
        val state = N(if (exception != null) FailedState(false, exception) else result.getOrNull())
        // Completion is deferred until the children finish, so nothing is finalized here.
        if (state === JobSymbols.COMPLETING_WAITING_CHILDREN) {
            return
        }
        j(state)
    }
}
