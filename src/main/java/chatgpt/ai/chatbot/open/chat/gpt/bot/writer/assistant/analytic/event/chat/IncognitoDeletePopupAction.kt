package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.chat

/** What happened to the popup that asks before an incognito chat is deleted. */
enum class IncognitoDeletePopupAction(@JvmField val value: String) {
    Shown("shown"),
    Confirmed("confirmed"),
    Cancelled("cancelled"),
}
