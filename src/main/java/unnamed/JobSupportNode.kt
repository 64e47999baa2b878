/*
 * A node attached to a job whose job field must be set before dispose, parent or toString run.
 * Dispose reads the job state and acts on it. If the node is the whole state, it is
 * compare-and-swapped to the empty state. If a list-like state is present, the node's next link is
 * marked removed instead.
 */
package unnamed

import sun.misc.Unsafe

/**
 * A node attached to a job; disposing it detaches it from that job.
 */
abstract class JobSupportNode : kotlinx.coroutines.internal.a(), DisposableHandle, Incomplete {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var job: kotlinx.coroutines.d
    abstract val isCancellable: Boolean

    final override fun getChildHandle(): ActiveJobNode? = null

    final override val isActive: Boolean get() = true

    final override fun dispose() {
        val jobSupport = job
        // The state is re-read whenever a compare-and-swap below fails because the state changed.
        while (true) {
            val state = jobSupport.F()
            if (state !is JobSupportNode) {
                // The job holds a node list: unlink this node from it
                if (state is Incomplete && state.getChildHandle() != null) {
                    while (true) {
                        val next = f()
                        // The successor is already marked removed, so there is nothing to unlink.
                        if (next is RemovedRef) {
                            return
                        }
                        // A link pointing back to this node ends the walk without changes.
                        if (next === this) {
                            return
                        }
                        val nextNode = next as kotlinx.coroutines.internal.a
                        val unsafe: Unsafe = UnsafeHolder.UNSAFE
                        val removedOffset = kotlinx.coroutines.internal.a.c
                        // The removal marker is created lazily and stored on the successor, so
                        // later readers reuse the same instance.
                        var removed = unsafe.getObjectVolatile(nextNode, removedOffset) as RemovedRef?
                        if (removed == null) {
                            removed = RemovedRef(nextNode)
                            unsafe.putObjectVolatile(nextNode, removedOffset, removed)
                        }
                        val nextOffset = kotlinx.coroutines.internal.a.a_2
                        do {
                            // On success the successor is notified via d(). If the link changed
                            // instead, the outer loop re-reads it.
                            if (unsafe.compareAndSwapObject(this, nextOffset, next, removed)) {
                                nextNode.d()
                                return
                            }
                        } while (unsafe.getObjectVolatile(this, nextOffset) === next)
                    }
                }
                return
            }
            // Another node or state owns the job, so this node is not its state.
            if (state !== this) {
                return
            }
            // This node is the job's whole state: replace it with the empty state
            val emptyState = JobStateConstants.emptyState
            val unsafe: Unsafe = UnsafeHolder.UNSAFE
            val stateOffset = kotlinx.coroutines.d.b
            do {
                if (unsafe.compareAndSwapObject(jobSupport, stateOffset, state, emptyState)) {
                    return
                }
            } while (unsafe.getObjectVolatile(jobSupport, stateOffset) === state)
        }
    }

    open val parent: JobHandle get() = job

    /**
     * The output looks like Name@addr[job@addr], using the debug addresses of the node and of its
     * job.
     */
    final override fun toString(): String =
        StringBuilder(javaClass.simpleName).append('@').append(DebugStrings.addressOf(this)).append("[job@")
            .append(DebugStrings.addressOf(job)).append(']').toString()

    abstract fun onCancellation(cause: Throwable?)
}
