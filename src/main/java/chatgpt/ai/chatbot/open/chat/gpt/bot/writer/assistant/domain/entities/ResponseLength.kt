package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities

/** The length of the assistant's answers; value is the stored form. Auto lets the model choose. */
enum class ResponseLength(val value: String) {
    Auto("auto"),
}
