/*
 * Adapts a BaseNodeHandler into a FrameEndCallbackScheduler whose identity is a function reference
 * to the handler's scheduleFrameEndCallback. Equality and hashing both go through
 * functionDelegate, so two adapters over the same handler compare equal and hash alike.
 */
package unnamed

import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

private class FrameEndCallbackRef(
    private val scheduler: BaseNodeHandler,
) :
    FrameEndCallbackScheduler, FunctionAdapter {
    /**
     * A new reference object is built on each access, so comparisons rely on its value equality,
     * not identity.
     */
    override val functionDelegate: Function<*>
        get() = FunctionReferenceImpl(
            1,
            scheduler,
            BaseNodeHandler::class.java,
            "scheduleFrameEndCallback",
            "scheduleFrameEndCallback(Lkotlin/jvm/functions/Function0;)Landroidx/compose/runtime/CancellationHandle;",
            0,
        )

    override fun equals(other: Any?): Boolean {
        // The other object must implement both interfaces; otherwise it is never equal.
        return if (other is FrameEndCallbackScheduler && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
