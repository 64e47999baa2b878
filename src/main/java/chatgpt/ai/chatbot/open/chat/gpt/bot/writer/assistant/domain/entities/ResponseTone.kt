package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities

/** The tone of voice of the assistant's answers; value is the stored and reported form. */
enum class ResponseTone(val value: String) {
    Default("default"),
    Professional("professional"),
    Friendly("friendly"),
    Romantic("romantic"),
    Candid("candid"),
}
