/*
 * Turns the last rate-answer result and whether a negative rating was already sent into a Boolean
 * that says whether to offer the answer review again. invoke copies the pair onto a new instance
 * with arity 3 and evaluates it at once, without suspending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.review.RateAnswerResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function3

// Decides whether the answer review is offered again.
internal final class ShowRepeatAnswerReviewFlowFunction(
    arity: Int,
    completion: Continuation<Any?>?
) :
    SuspendLambda(arity, completion), Function3<RateAnswerResult?, Boolean, Continuation<Any?>, Any?> {
    var rateAnswer: RateAnswerResult? = null

    var sentRateNegativeAnswer: Boolean = false

    public override fun invoke(
        p1: RateAnswerResult?,
        p2: Boolean,
        p3: Continuation<Any?>
    ): Any? {
        val value: RateAnswerResult? = p1
        val value2: Boolean = p2
        val continuation = ShowRepeatAnswerReviewFlowFunction(3, p3)
        continuation.rateAnswer = value
        continuation.sentRateNegativeAnswer = value2
        return continuation.invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val rateAnswer: RateAnswerResult? = this.rateAnswer
        val sentRateNegativeAnswer: Boolean = this.sentRateNegativeAnswer
        // Shown or Ignored with no negative answer sent gives true. null, Like, or a sent negative
        // answer gives false.
        return (rateAnswer === RateAnswerResult.Shown || rateAnswer === RateAnswerResult.Ignored) && !sentRateNegativeAnswer
    }
}
