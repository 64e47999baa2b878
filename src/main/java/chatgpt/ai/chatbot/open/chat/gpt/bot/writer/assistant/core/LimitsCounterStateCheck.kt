/*
 * Chooses between a visible remaining-requests counter carrying usage and a hidden counter, gated
 * by premium status, message type and the limits A/B variant.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing.PremiumStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.LimitsAbTesting
import com.google.gson.internal.sql.a_2
import kotlin.NoWhenBranchMatchedException
import limits.LimitsCounterHidden
import limits.LimitsCounterVisible
import message.LimitedMessageType
import message.MessageState

internal fun limitsCounterState(
    limitsAbTesting: LimitsAbTesting,
    usage: Int,
    premiumStatus: PremiumStatus,
    messageState: MessageState
): Any {
    val needToShowRemainingRequests = when {
        // Any status for which a_2.z is true hides the counter before the variant is checked.
        a_2.z(premiumStatus) -> {
            false
        }

        messageState.type !is LimitedMessageType -> {
            false
        }

        // Decided by the A/B test variant's position in LimitsAbTesting
        else -> when (limitsAbTesting.ordinal) {
            0 -> false

            1 -> true

            // The variant at ordinal 2 shows the counter only once usage is positive, so usage 0
            // stays hidden.
            2 -> usage > 0

            3 -> false

            else -> throw NoWhenBranchMatchedException()
        }
    }
    return if (needToShowRemainingRequests) {
        LimitsCounterVisible(usage)
    } else {
        LimitsCounterHidden
    }
}
