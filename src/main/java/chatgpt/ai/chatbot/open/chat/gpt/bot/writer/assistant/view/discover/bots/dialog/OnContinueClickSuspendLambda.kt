/*
 * Records that the user accepted the privacy notice by calling setPrivacyNoticeAccepted on the
 * view model's repository inside a coroutine. State 0 makes that call and returns
 * COROUTINE_SUSPENDED if it suspends. State 1 is resumed with the call's outcome and rethrows a
 * failure. Both paths end in Unit, so the coroutine finishes once the write has returned.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.bots.dialog

import kotlinx.coroutines.CoroutineScope
import privacynotice.DeepseekPolicyNoticeViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda

@DebugMetadata(
    className = "chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.bots.dialog.DeepseekPolicyNoticeViewModel\$onContinueClick\$1",
    sourceFile = "DeepseekPolicyNoticeViewModel.kt",
    lineNumbers = [35],
    methodName = "invokeSuspend"
)
internal class OnContinueClickSuspendLambda(val viewModel: DeepseekPolicyNoticeViewModel,                                      completion: Continuation<Any?>?) :
    SuspendLambda(2, completion), (CoroutineScope, Continuation<Unit>) -> Any? {
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Each create yields a fresh instance that carries only the view model; the scope is not
        // used.
        return OnContinueClickSuspendLambda(viewModel, completion as Continuation<Any?>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as OnContinueClickSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val singletons = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                val model = viewModel
                // Set before the call so that a resume after suspension enters state 1 instead of
                // repeating the write.
                label = 1
                if (model.privacyNoticeRepository.setPrivacyNoticeAccepted(this) === singletons) {
                    return singletons
                }
            }

            1 -> {
                result.getOrThrow()
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

}
