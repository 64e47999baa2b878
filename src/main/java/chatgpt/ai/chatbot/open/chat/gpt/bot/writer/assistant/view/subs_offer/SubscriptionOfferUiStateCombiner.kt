/*
 * Turns a subscription level plus an optional override into the offer screen's UI state, holding
 * the level and a daysLimit of 1 or 2.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.subs_offer

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.subs_offer.model.SubscriptionLevel
import unnamed.CombineTransform
import unnamed.SubscriptionOfferUiState

// Builds the UI state from the subscription level and an optional explicitly selected option
internal class SubscriptionOfferUiStateCombiner(
    private val viewModel: SubscriptionOfferViewModel,
) : CombineTransform {
    override fun invoke(level: Any?, overrideLimit: Any?, continuation: Any?): Any? {
        // The untyped arguments are cast directly, so a value of another type throws
        // ClassCastException; overrideLimit may be null.
        level as SubscriptionLevel
        overrideLimit as Int?
        val limit = when {
            // A non-null override wins, e.g. level ordinal 0 with override 2 gives daysLimit 2.
            overrideLimit != null -> overrideLimit
            else -> when (level.ordinal) {
                0 -> 1
                1, 2 -> 2
                else -> throw NoWhenBranchMatchedException()
            }
        }
        return SubscriptionOfferUiState(
            subscription = level,
            daysLimit = limit,
        )
    }
}
