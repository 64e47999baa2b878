package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.signin

/** How the user signs in, as sent in the "method" property of the login events. */
enum class SignInMethod(@JvmField val value: String) {
    GOOGLE("google"),
    APPLE("apple"),
    EMAIL("email"),
}
