package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing.PremiumStatus

/** Whether the status gives the paid features. */
fun PremiumStatus.isPremium(): Boolean = when (this) {
    PremiumStatus.PREMIUM, PremiumStatus.PREMIUM_MAX, PremiumStatus.PREMIUM_WITH_UPGRADE_OPTION,
    PremiumStatus.ANON_PREMIUM, PremiumStatus.ANON_PREMIUM_MAX -> true
    else -> false
}

/**
 * Whether the store holds a purchase that the account does not: the user has to sign in (or
 * restore) before it counts.
 */
fun PremiumStatus.isNativeOnlyPremium(): Boolean =
    this == PremiumStatus.ANON_FREE_WITH_NATIVE_PREMIUM || this == PremiumStatus.LOGGED_FREE_WITH_NATIVE_PREMIUM

/** Whether the status is a paid plan below the top one (the plans that can still upgrade). */
fun PremiumStatus.isBasicPremium(): Boolean =
    this == PremiumStatus.PREMIUM || this == PremiumStatus.PREMIUM_WITH_UPGRADE_OPTION || this == PremiumStatus.ANON_PREMIUM
