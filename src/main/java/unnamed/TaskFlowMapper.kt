/*
 * Casts each incoming value to TaskData? and stores it in repository.cachedTask before emitting
 * it; both kind branches run the same steps.
 */
package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusTaskRepository
import kotlinx.coroutines.flow.FlowCollector

// Remembers each emitted task on the repository before passing it downstream.
class TaskFlowMapper(
    val downstream: FlowCollector<TaskData?>,
    val repository: GeniusTaskRepository,
    val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // A null value passes through and clears the cached task, while a non-TaskData
                // value throws ClassCastException before anything is stored.
                val task = value as TaskData?
                repository.cachedTask = task
                downstream.emit(task)
            }

            else -> {
                val task = value as TaskData?
                repository.cachedTask = task
                downstream.emit(task)
            }
        }
    }
}
