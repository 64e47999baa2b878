package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing.PremiumStatus
import java.util.Objects
import subscription.SubscriptionState

/** Remembers the latest subscription state and resolves the resulting premium status. */
internal fun GeniusPremiumManager.premiumStatusCombiner(): suspend (SubscriptionState, PremiumStatus, List<*>) -> PremiumStatus =
    { state, storedStatus, purchases ->
        subscriptionState = state
        val status = resolvePremiumStatus(state, storedStatus, purchases)
        Ch.a_2.a.X("PremiumManager")
        Objects.toString(status)
        Na.c_2.z()
        status
    }
