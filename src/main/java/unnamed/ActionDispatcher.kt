package unnamed

import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.flow.MutableStateFlow

class ActionDispatcher : ActionQueue {
    val current = StateFlowFactory.create<PendingAction>(NoAction)
    val currentView: MutableStateFlow<PendingAction> = current
    val queue = ConcurrentLinkedQueue<PendingAction>()

    override fun enqueue(action: PendingAction) {
        queue.add(action)
        // Only the add that finds the queue empty starts a drain; later adds wait until drain is
        // called again.
        if (queue.size == 1) drain()
    }

    fun drain() {
        // The next action starts only once nothing is active any more
        if (current.value != NoAction) return
        // An empty queue yields NoAction, which leaves current unchanged.
        val next = queue.poll() ?: NoAction
        if (current.value != next) {
            do {
                val expected = current.value
                val success = current.compareAndSet(expected, next)
            } while (!success)
        }
    }
}
