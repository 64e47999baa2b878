package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model

/** How a user-made assistant talks; [key] is the word the system instruction and history use. */
enum class CustomAssistBehaviour(val key: String) {
    Friendly("friendly"),
    Professional("professional"),
    Romantic("romantic"),
    Inspirational("inspirational"),
    Passionate("passionate"),
    Persuasive("persuasive"),
    Joyful("joyful"),
    Critical("critical"),
}
