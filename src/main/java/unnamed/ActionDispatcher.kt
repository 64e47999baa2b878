package unnamed

import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.flow.MutableStateFlow

class ActionDispatcher {
    val current = MutableStateFlow<AssistantEvent>(NoneEvent)
    val currentView: MutableStateFlow<AssistantEvent> = current
    val queue = ConcurrentLinkedQueue<AssistantEvent>()

    fun enqueue(action: AssistantEvent) {
        queue.add(action)
        // Every add tries to start a drain; drain does nothing while an action is active.
        drain()
    }

    @Synchronized
    fun drain() {
        // The next action starts only once nothing is active any more
        if (current.value != NoneEvent) return
        // An empty queue yields NoneEvent, which leaves current unchanged.
        val next = queue.poll() ?: NoneEvent
        if (current.value != next) {
            do {
                val expected = current.value
                val success = current.compareAndSet(expected, next)
            } while (!success)
        }
    }
}
