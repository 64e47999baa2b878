/*
 * Sends a stop signal for the chat's stream. It asks the repository for the active stream id,
 * which may suspend, then emits that id, possibly null, on the view model's stopSignal, which may
 * also suspend.
 */
package pkg.az

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.AssistantRepository
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

// Looks up the chat's active stream and emits its id as the stop signal.
internal class StopStreamingLambda(
    val viewModel: AssistantChatViewModel,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    var label: Int = 0
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return StopStreamingLambda(viewModel, completion as Continuation<Any?>)
    }
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as StopStreamingLambda).invokeSuspend(Unit)
    }
    override fun invokeSuspend(result: Any?): Any? {
        val lookup: Any?
        when (label) {
            0 -> {
                val repository = viewModel.repository as AssistantRepository
                // Set before the lookup, so a resume takes the looked-up id from the resumed
                // result in branch 1.
                label = 1
                lookup = repository.getActiveStreamId(viewModel.chatId, this)
                if (lookup === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> lookup = result
            2 -> return Unit
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // A missing stream leaves null here, and that null is emitted unchanged.
        val streamId = lookup as String?
        label = 2
        if (viewModel.stopSignal.emit(streamId, this) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        return Unit
    }
}
