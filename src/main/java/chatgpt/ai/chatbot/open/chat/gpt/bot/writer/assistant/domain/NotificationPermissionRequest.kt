package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain

/** Why the app asks to post notifications (SendMessageResultCollector: a deep search started, whose end is notified). */
enum class NotificationPermissionRequest {
    DeepSearch,
}
