/*
 * Handles the owning job's cancellation for one wrapped continuation. It derives a cancel cause
 * from the job. For a reusable continuation it races on the delegate's reusable slot with
 * compare-and-swap before dispatching. Non-reusable continuations are released after the
 * cancellation is dispatched.
 */
package unnamed

import sun.misc.Unsafe

class CancellableContinuationHandler(
    val continuation: CancellableContinuation
) : JobSupportNode() {

    override val isCancellable get() = true

    override fun onCancellation(cause: Throwable?) {
        val jobSupport = job
        val cont: CancellableContinuation = continuation
        // The cause is computed once, before any slot race, so every path below uses the same
        // Throwable.
        val cancelCause = cont.getCancelCause(jobSupport)
        if (cont.isReusable()) {
            // A claimed reusable continuation takes the cause; otherwise its slot is cleared
            val dispatched = cont.delegate as ResumableState
            val offset = ResumableState.reusableFieldOffset
            val unsafe: Unsafe = UnsafeHolder.UNSAFE
            claim@ while (true) {
                val value = unsafe.getObjectVolatile(dispatched, offset)
                val claimed = ReusableMarkers.reusableClaimed
                // When the compare-and-swap loses and the slot no longer holds the claimed marker,
                // the outer loop re-reads the slot.
                if (value == claimed) {
                    do {
                        if (unsafe.compareAndSwapObject(dispatched, ResumableState.reusableFieldOffset, claimed, cancelCause)) {
                            return
                        }
                    } while (unsafe.getObjectVolatile(dispatched, offset) === claimed)
                    continue
                }
                // A Throwable already in the slot means a cause was stored earlier, so nothing
                // further is dispatched.
                if (value is Throwable) {
                    return
                }
                // Any other value is swapped for null. If it changes meanwhile, the outer loop
                // re-reads.
                do {
                    if (unsafe.compareAndSwapObject(dispatched, ResumableState.reusableFieldOffset, value, null)) {
                        break@claim
                    }
                } while (unsafe.getObjectVolatile(dispatched, offset) === value)
            }
        }
        cont.dispatchCancel(cancelCause)
        // Reusable continuations are not released here.
        if (!cont.isReusable()) {
            cont.release()
        }
    }
}
