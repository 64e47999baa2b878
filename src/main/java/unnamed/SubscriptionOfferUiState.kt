package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.subs_offer.model.SubscriptionLevel

/**
 * The offer screen's state: the user's plan and the plan the activate button asks for (daysLimit:
 * 1 the first plan, pro; 2 the second, max; 0 the free tab, which has nothing to activate).
 */
data class SubscriptionOfferUiState(
    val subscription: SubscriptionLevel,
    val daysLimit: Int,
) : PageRequest {
    /** The tab of the user's plan. */
    @JvmField val level: Int = subscription.ordinal

    @JvmField val showOverlay: Boolean = daysLimit != 0

    @JvmField val isFree: Boolean = subscription == SubscriptionLevel.FREE

    override val pageId: Int get() = level
}
