/*
 * Turns a message count and the last rate-answer result into a Boolean that says whether the
 * rate-answer prompt should appear. invoke copies both values onto a new instance and runs
 * invokeSuspend at once, which reads the target message number from reviewManager.firebaseSource
 * and never suspends.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.review.RateAnswerResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function3

// Decides whether the rate-answer prompt is shown for the current message count.
internal final class IsRateAnswerVisibleFlowFunction(
    val reviewManager: GeniusReviewManager,
    completion: Continuation<Any?>?
) :
    SuspendLambda(3, completion), Function3<Int, RateAnswerResult?, Continuation<Any?>, Any?> {
    var count: Int = 0

    var rateAnswer: RateAnswerResult? = null

    public override fun invoke(
        p1: Int,
        p2: RateAnswerResult?,
        p3: Continuation<Any?>
    ): Any? {
        val value: Int = p1
        val value2: RateAnswerResult? = p2
        // Each call gets its own instance, so count and rateAnswer from one emission are never
        // seen by another.
        val continuation = IsRateAnswerVisibleFlowFunction(reviewManager, p3)
        continuation.count = value
        continuation.rateAnswer = value2
        return continuation.invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val value2: Int = count
        val value3: RateAnswerResult? = rateAnswer
        val value4 = reviewManager.firebaseSource.rateAnswerMessageNumber()
        // A target of 0 or below turns the prompt off. With target 5, a count of 5 and a result of
        // null or Shown gives true, while Like, or a count of 4, gives false.
        return value4 > 0 && value2 == value4 && (value3 == null || value3 === RateAnswerResult.Shown)
    }
}
