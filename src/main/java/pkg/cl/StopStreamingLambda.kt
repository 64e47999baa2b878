/*
 * Asks the view model's chatRepository to stop streaming, then passes the returned string to the
 * view model's stopStreamingEvents. label drives three steps: 0 starts the stop call, 1 resumes
 * after stopStreaming suspended, and 2 resumes after the send suspended. b ignores its value
 * argument, so the z_2 input is never read.
 */
package pkg.cl

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ChatRepository
import jc.z_2
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlin.throwOnFailure

internal class StopStreamingLambda(
    val viewModel: VoiceDataStoreKeys,
    completion: Continuation<Unit>?
) : SuspendLambda(2, completion), Function2<z_2, Continuation<Unit>, Any?> {
    var label: Int = 0

    override fun b(completion: Continuation<*>, value: Any?): Continuation<Unit> {
        return StopStreamingLambda(viewModel, completion as Continuation<Unit>)
    }

    override fun invoke(p1: z_2, p2: Continuation<Unit>): Any? {
        return (b(p2, p1) as StopStreamingLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.throwOnFailure()
                val response = viewModel.chatRepository
                // label is set before the call, so a stopStreaming that suspends resumes into case
                // 1 with its string in result.
                label = 1
                val r = (response as ChatRepository).stopStreaming(this)
                if (r === suspended) return suspended
                return continueWith(r as String)
            }
            1 -> {
                result.throwOnFailure()
                return continueWith(result.getOrNull() as String)
            }
            2 -> {
                result.throwOnFailure()
                return Unit
            }
        }
        // This is reached only for a label other than 0, 1 or 2.
        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }

    // Forwards the text returned on stop to the view model's flow
    private fun continueWith(s: String): Any? {
        val flow = viewModel.stopStreamingEvents
        // Set before the send so that a later resume goes to case 2, which only checks the result
        // for failure and then finishes.
        label = 2
        val r = flow.a(s, this)
        if (r === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        return Unit
    }
}
