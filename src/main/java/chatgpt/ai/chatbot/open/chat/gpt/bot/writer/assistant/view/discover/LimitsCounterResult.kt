/*
 * Maps the limits A/B variant and today's count to NoLimit or LimitReached; premium users, or a UI
 * state other than UiLoaded, always get NoLimit.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing.PremiumStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.LimitsAbTesting
import unnamed.LimitReached
import unnamed.NoLimit
import unnamed.UiLoaded
import unnamed.UiStateHolder
import unnamed.isPremium

private fun limitsCounterResult(
    limitTesting: LimitsAbTesting,
    countToday: Int,
    premiumStatus: PremiumStatus,
    uiStateHolder: UiStateHolder
) = if (!premiumStatus.isPremium() && uiStateHolder.state is UiLoaded<*>)
    when (limitTesting) {
        LimitsAbTesting.AB_8 -> NoLimit
        // AB_10 reports LimitReached even when countToday is 0.
        LimitsAbTesting.AB_10 -> LimitReached(countToday)
        // A countToday of 0 gives NoLimit, while any higher count, such as 3, gives
        // LimitReached(3).
        LimitsAbTesting.AB_4 -> if (countToday > 0) {
            LimitReached(countToday)
        } else {
            NoLimit
        }
        LimitsAbTesting.AB_100 -> NoLimit
    }
else {
    NoLimit
}
