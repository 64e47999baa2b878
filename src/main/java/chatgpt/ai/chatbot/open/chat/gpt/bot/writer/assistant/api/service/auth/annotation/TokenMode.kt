package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.service.auth.annotation

/**
 * Which stored token an @AuthTokenAnnotation call sends: Any prefers the logged-in token and falls
 * back to the anonymous one; the other two require that token.
 */
enum class TokenMode { Any, Anonymous, LoggedIn }
