/*
 * Runs one suspending step: asks the repository whether the view model's chat has an initial
 * message, then completes with Unit and discards the answer. A new instance per invoke keeps each
 * run's label separate.
 */
package pkg.az

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.AssistantRepository
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

// Asks the repository to check the chat's initial message.
internal class CheckInitialMessageLambda(
    val viewModel: AssistantChatViewModel,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    var label: Int = 0
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The incoming scope is not kept; only the view model is carried into the new instance.
        return CheckInitialMessageLambda(viewModel, completion as Continuation<Any?>)
    }
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as CheckInitialMessageLambda).invokeSuspend(Unit)
    }
    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                // Set before the call, so a resume after suspension lands in branch 1 and
                // finishes.
                label = 1
                if ((viewModel.repository as AssistantRepository).hasInitialMessage(viewModel.chatId, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {}
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
