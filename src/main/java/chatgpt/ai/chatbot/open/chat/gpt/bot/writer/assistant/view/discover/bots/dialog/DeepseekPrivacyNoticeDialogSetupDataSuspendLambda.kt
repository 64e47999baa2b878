/*
 * Collects the view model's state flow into a PrivacyNoticeStateCollector bound to the dialog.
 * State 0 starts the collection with this continuation and returns COROUTINE_SUSPENDED. State 1 is
 * reached only on resume. Because collect never returns normally, it rethrows the failure it was
 * given, or else throws KotlinNothingValueException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.bots.dialog

import kotlinx.coroutines.CoroutineScope
import statecollectors.PrivacyNoticeStateCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda

@DebugMetadata(
    className = "chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.bots.dialog.DeepseekPrivacyNoticeDialog\$setupData\$1",
    sourceFile = "DeepseekPrivacyNoticeDialog.kt",
    lineNumbers = [120],
    methodName = "invokeSuspend"
)
internal class DeepseekPrivacyNoticeDialogSetupDataSuspendLambda(
    val dialog: DeepseekPrivacyNoticeDialog,
    completion: Continuation<Any?>?,
) :
    SuspendLambda(2, completion),
    (CoroutineScope, Continuation<Unit>) -> Any? {
    /**
     * 0 before the collection starts, 1 once it has been started.
     */
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Each create yields a new instance that keeps only the dialog; the scope argument is not
        // used.
        return DeepseekPrivacyNoticeDialogSetupDataSuspendLambda(dialog, completion as Continuation<Any?>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        (create(p1, p2) as DeepseekPrivacyNoticeDialogSetupDataSuspendLambda).invokeSuspend(Result.success(Unit))
        // Collecting a state flow never completes
        return COROUTINE_SUSPENDED
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val singletons = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                val owner = dialog
                val flow = owner.viewModel.state
                val collector = PrivacyNoticeStateCollector(owner, 7)
                label = 1
                // Starts collect without a dispatcher hop and with this as its continuation, so
                // any later resume or failure comes back here as state 1.
                suspend { flow.collect(collector) }.startCoroutineUninterceptedOrReturn(this)
                return singletons
            }

            1 -> {
                result.getOrThrow()
                throw KotlinNothingValueException()
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

}
