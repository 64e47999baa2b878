package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.feedback

/** What kind of content a copyright report is about. */
enum class DmcaContentType(val value: String) {
    Text("text"),
}
