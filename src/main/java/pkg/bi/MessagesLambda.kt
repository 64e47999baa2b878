/*
 * Runs as a suspend lambda with a three-step state machine in label. Step 0 resets the
 * conversation, step 1 passes the repository's stored messages and the received d_2 value to
 * kotlinx.coroutines.flow.d_2.i, and step 2 only finishes. create copies its argument into
 * collector, and invoke starts a fresh instance with an empty Unit result.
 */
package pkg.bi

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.FeatureRepository

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlin.throwOnFailure

import mc.d_2

@DebugMetadata(
    className = "chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.docmaster.chat.DocMasterChatViewModel\$messages\$1",
    sourceFile = "DocMasterChatViewModel.kt",
    lineNumbers = [68, 69],
    methodName = "invokeSuspend"
)
internal class MessagesLambda(
    @JvmField val owner: DocMasterChatViewModel,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion),
    Function2<d_2, Continuation<Unit>, Any?> {

    @JvmField var collector: Any? = null
    @JvmField var label: Int = 0

    override fun create(
        value: Any?,
        completion: Continuation<*>
    ): Continuation<Unit> {
        // The value arrives untyped here and is cast to d_2 only when invokeSuspend reads it.
        val lambda = MessagesLambda(owner, completion as Continuation<Any?>)
        lambda.collector = value
        return lambda
    }

    override fun invoke(collector: d_2, completion: Continuation<Unit>): Any? {
        return (create(collector, completion) as MessagesLambda).invokeSuspend(Result.success(Unit))
    }

    // Resets the conversation first, then forwards the stored messages to the collector.
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val viewModel = owner
        val flowCollector: d_2
        when (this.label) {
            0 -> {
                result.throwOnFailure()
                flowCollector = collector as d_2
                // It is written back to the field so it survives a suspension inside
                // resetConversation.
                collector = flowCollector
                this.label = 1
                // label is set to 1 before the call, so a resume after the reset lands in branch 1
                // and reads the collector back from the field.
                if (viewModel.resetConversation(this) == suspended) {
                    return suspended
                }
            }
            // This is the resume after resetConversation. A failed reset throws here before any
            // messages are read.
            1 -> {
                flowCollector = collector as d_2
                result.throwOnFailure()
            }
            2 -> {
                result.throwOnFailure()
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val storedMessages = (viewModel.repository as FeatureRepository).getMessages()
        // The field is cleared before the last call, since step 2 no longer reads it.
        this.collector = null
        this.label = 2
        // If this suspends, the later resume enters branch 2, which only checks the result and
        // returns Unit.
        if (kotlinx.coroutines.flow.d_2.i(this, storedMessages, flowCollector) == suspended) {
            return suspended
        }
        return Unit
    }
}
