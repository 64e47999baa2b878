/*
 * Runs as a suspend lambda that stops streaming through the FeatureRepository and passes the text
 * it returns to streamStoppedEvents.a. label tracks the steps: 0 starts the stop call, 1 resumes
 * after that call suspended, and 2 resumes after the event call suspended. invoke always builds a
 * fresh instance through create, and create ignores the scope value.
 */
package pkg.bi

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.FeatureRepository

import jc.z_2

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlin.throwOnFailure

@DebugMetadata(
    className = "chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.docmaster.chat.DocMasterChatViewModel\$stopStreaming\$1",
    sourceFile = "DocMasterChatViewModel.kt",
    lineNumbers = [179, 180],
    methodName = "invokeSuspend"
)
internal class StopStreamingLambda(
    @JvmField val owner: DocMasterChatViewModel,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion),
    Function2<z_2, Continuation<Unit>, Any?> {

    @JvmField var label: Int = 0

    override fun create(
        value: Any?,
        completion: Continuation<*>
    ): Continuation<Unit> {
        // No argument is stored, because the body reads everything from owner.
        return StopStreamingLambda(owner, completion as Continuation<Any?>)
    }

    override fun invoke(scope: z_2, completion: Continuation<Unit>): Any? {
        return (create(scope, completion) as StopStreamingLambda).invokeSuspend(Result.success(Unit))
    }

    // Stops the stream in the repository and emits the returned text.
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        return when (this.label) {
            0 -> {
                result.throwOnFailure()
                val viewModel = owner
                val repository = (viewModel.repository as FeatureRepository)
                // label is set before the call so a suspended stop resumes in branch 1.
                this.label = 1
                val stopResult = repository.stopStreaming(this)
                if (stopResult == suspended) {
                    suspended
                } else {
                    // The cast requires stopStreaming to complete with a String. Any other value
                    // throws ClassCastException.
                    val text = stopResult as String
                    val events = (viewModel.streamStoppedEvents)
                    // label is set to 2 before the event call, so a resume after it goes to branch
                    // 2.
                    this.label = 2
                    if (events.a(text, this) == suspended) {
                        suspended
                    } else {
                        Unit
                    }
                }
            }

            // The text arrives here as the resume result instead of the direct return value, and
            // it then takes the same event path as branch 0.
            1 -> {
                result.throwOnFailure()
                val text = result.getOrThrow() as String
                val events = (owner.streamStoppedEvents)
                this.label = 2
                if (events.a(text, this) == suspended) {
                    suspended
                } else {
                    Unit
                }
            }

            // The last step only checks for a failure and finishes with Unit.
            2 -> {
                result.throwOnFailure()
                Unit
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
