package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.subscription_promo

/** The image-limit screen's analytics: which button the user took (the events' "action" value). */
class ImageLimitActionEvent {
    enum class Action(@JvmField val value: String) {
        Close("close"),
        Upgrade("upgrade"),
    }
}
