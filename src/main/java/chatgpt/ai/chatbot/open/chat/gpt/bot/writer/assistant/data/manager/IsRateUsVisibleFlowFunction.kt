/*
 * Turns three values into a Boolean that says whether the rate-us prompt should appear: whether
 * rate-us is done, the last rate-answer result and the message count. invoke stores the values on
 * a new instance and runs invokeSuspend directly, which reads its settings from
 * reviewManager.firebaseSource and never suspends. Once rate-us is done the result is always
 * false.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.review.RateAnswerResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function4

// Decides whether the rate-us prompt is shown.
internal final class IsRateUsVisibleFlowFunction(
    val reviewManager: GeniusReviewManager,
    completion: Continuation<Any?>?
) :
    SuspendLambda(4, completion), Function4<Boolean, RateAnswerResult?, Int, Continuation<Any?>, Any?> {
    var rateUsDone: Boolean = false

    var rateAnswer: RateAnswerResult? = null

    var messageCount: Int = 0

    public override fun invoke(
        p1: Boolean,
        p2: RateAnswerResult?,
        p3: Int,
        p4: Continuation<Any?>
    ): Any? {
        val value: Boolean = p1
        val value2: RateAnswerResult? = p2
        val value3: Int = p3
        val continuation = IsRateUsVisibleFlowFunction(reviewManager, p4)
        continuation.rateUsDone = value
        continuation.rateAnswer = value2
        continuation.messageCount = value3
        return continuation.invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val config = reviewManager.firebaseSource
        val value = rateUsDone
        val value2: RateAnswerResult? = rateAnswer
        val value3: Int = messageCount
        var visible = false
        if (!value) {
            // The rate-answer prompt uses the same rateAnswerMessageNumber test, and here it picks
            // which of the two rules applies, so only one rule is ever in force.
            if (config.rateAnswerMessageNumber() > 0) {
                // With a rate-answer step, rate-us follows a liked answer
                if (value2 === RateAnswerResult.Like) {
                    visible = true
                }
            } else {
                // Otherwise it comes every interval of messages, the interval being at least 1
                val interval = if ((config.rateUsMessageInterval.value as Number).toInt() <= 0) 1 else (config.rateUsMessageInterval.value as Number).toInt()
                // With an interval of 3, counts 3, 6 and 9 show the prompt and 4 does not. A count
                // of 0 never shows it, even though 0 % 3 is 0.
                if (value3 > 0 && value3 % interval == 0) {
                    visible = true
                }
            }
        }
        return visible
    }
}
