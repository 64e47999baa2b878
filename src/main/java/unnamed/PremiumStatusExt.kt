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

/** Whether the status is the basic paid plan (the limits config's pro tier). */
fun PremiumStatus.isPro(): Boolean = isBasicPremium()

/** Whether the status is the top plan (the limits config's max tier). */
fun PremiumStatus.isMax(): Boolean = this == PremiumStatus.PREMIUM_MAX || this == PremiumStatus.ANON_PREMIUM_MAX

/** Whether the user holds a paid plan the app counts. */
fun PremiumStatus.isSubscribed(): Boolean = isPremium()

/** No status is a trial of its own: a store trial counts as the plan it starts. */
val PremiumStatus.isTrial: Boolean get() = false

/** Whether the user has no paid plan at all. */
val PremiumStatus.isFreePlan: Boolean get() = !isPremium()

/** Whether the user is on the basic paid plan, the one the image counter popups offer the top plan to. */
val PremiumStatus.isProPlan: Boolean get() = isPro()

/** Whether the user's plan gives the paid features. */
fun PremiumStatus.hasPremiumAccess(): Boolean = isPremium()

/** Whether the plan removes the ads (any paid plan). */
fun PremiumStatus.isWithoutAds(): Boolean = isPremium()

/** Whether the plan can still be upgraded to the top one. */
fun PremiumStatus.isUpgradeAvailable(): Boolean = this == PremiumStatus.PREMIUM_WITH_UPGRADE_OPTION
