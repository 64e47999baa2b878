/*
 * Merges a link and three counts from a five-argument zip into a ReferralConfig. Each invoke call
 * builds a fresh instance, stores the values in its fields and returns the result at once without
 * suspending.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import unnamed.ZipTransformOne

// Combines the referral link and counters into a single ReferralConfig.
private class GeniusReferralRepositoryConfigLambda(
    p3: Continuation<*>?
) : SuspendLambda(5, p3 as Continuation<Any?>?), ZipTransformOne<String, Int, Int, Int, Continuation<ReferralConfig>> {

    private lateinit var link: String
    private var requestsForInvite: Int = 0
    private var invitedUsers: Int = 0
    private var earnedReferrals: Int = 0

    override fun invokeSuspend(result: Any?): Any {
            // The constructor order differs from invoke's argument order, so invoke("x", 1, 2, 3)
            // yields ReferralConfig(1, 3, 2, "x").
            return ReferralConfig(
                requestsForInvite,
                earnedReferrals,
                invitedUsers,
                link
            )
    }

    override fun invoke(
        p1: String,
        p2: Int,
        p3: Int,
        p4: Int,
        p5: Continuation<ReferralConfig>?
    ): Any {
        // A new instance per call keeps separate combinations from sharing these fields.
        val lambda = GeniusReferralRepositoryConfigLambda(p5)
        lambda.link = p1
        lambda.requestsForInvite = p2
        lambda.invitedUsers = p3
        lambda.earnedReferrals = p4
        return lambda.invokeSuspend(Unit)
    }
}
