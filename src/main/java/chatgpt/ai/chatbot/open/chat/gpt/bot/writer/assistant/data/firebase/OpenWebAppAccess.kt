package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase

/**
 * Who may open the web app from the settings (remote config and_open_web_app_access): everybody,
 * the paid plans (the others see it locked), or nobody; an unknown value means nobody.
 */
enum class OpenWebAppAccess(val configValue: String) {
    ACCESS("access"),
    PREMIUM_ACCESS("premium_access"),
    NOT_ACCESS("not_access"),
}
