// ContinuationImpl is internal to the Kotlin standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package pkg.task

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.TaskStatus
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Keeps the state of TaskLocalDataSource.updateTask across a suspension, and re-enters it with
 * this object on resume.
 */
internal class UpdateTaskContinuation(
    private val owner: TaskLocalDataSource, completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0
    /**
     * This class never reads or writes dataSource or status; they are only fields on the
     * continuation object.
     */
    var dataSource: TaskLocalDataSource? = null
    var status: TaskStatus? = null
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Only the top bit changes; for example, label 1 becomes 0x80000001.
        label = label or 0x80000000.toInt()
        // Both arguments are passed as null, and the return value of updateTask goes back
        // unchanged.
        return owner.updateTask(null, null, this)
    }
}
