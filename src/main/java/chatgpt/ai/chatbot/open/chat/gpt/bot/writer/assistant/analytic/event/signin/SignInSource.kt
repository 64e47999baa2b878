package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.signin

/** Where sign-in was opened from, as sent in the "source" property of the login events. */
enum class SignInSource(@JvmField val value: String) {
    ONBOARDING("onboarding"),
    ONBOARDING_BANNER("onboarding_banner"),
    BANNER("banner"),
    PLATE("plate"),
    SETTINGS("settings"),
    DEEPLINK("deeplink"),
    SUBSCRIPTION_WARNING("subscription_warning"),
}
