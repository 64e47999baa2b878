/*
 * Works out a Boolean from a task list and a suppression flag without ever suspending. Each invoke
 * copies both inputs into a fresh instance and runs invokeSuspend on it at once, so no state is
 * shared between calls. The answer is true only when the flag is off and at least one task is past
 * the two pending statuses.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.TaskStatus
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import task.ChatTask

class GeniusBotChatRepositoryShouldShowBotDeepSearchTooltipLambda(
    arity: Int,
    continuation: Continuation<Any?>?
) : SuspendLambda(arity, continuation), Function3<List<ChatTask>, Boolean, Continuation<Any?>, Any?> {
    var suppressed: Boolean = false
    var tasks: List<ChatTask> = emptyList()

    override fun invoke(list: List<ChatTask>, z: Boolean, continuation: Continuation<Any?>): Any? {
        val r = GeniusBotChatRepositoryShouldShowBotDeepSearchTooltipLambda(3, continuation)
        r.tasks = list
        r.suppressed = z
        return r.invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(p0: Result<Any?>): Any? {
        p0.getOrThrow()
        val list = tasks
        val z = suppressed

        // A set flag or an empty list returns false before any task status is read.
        if (z || list.isEmpty()) {
            return false
        }

        // shown once any task has left the pending states
        return list.isNotEmpty() && list.any {
            // For example, tasks with NOT_STARTED and API_PROCESSING give false; adding one task
            // in any other status gives true.
            it.status != TaskStatus.API_PROCESSING && it.status != TaskStatus.NOT_STARTED
        }
    }
}
