package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing

/**
 * The user's plan. GeniusGoogleBillingService reports the store's view (UNDEFINED until its first
 * check, then FREE, PREMIUM or PREMIUM_MAX); GeniusPremiumManager merges it with the backend's
 * subscriptions and the account into the other values.
 */
enum class PremiumStatus {
    UNDEFINED,
    FREE,
    PREMIUM,
    PREMIUM_MAX,
    PREMIUM_WITH_UPGRADE_OPTION,
    ANON_PREMIUM,
    ANON_PREMIUM_MAX,
    ANON_FREE_WITH_NATIVE_PREMIUM,
    LOGGED_FREE_WITH_NATIVE_PREMIUM,
}
