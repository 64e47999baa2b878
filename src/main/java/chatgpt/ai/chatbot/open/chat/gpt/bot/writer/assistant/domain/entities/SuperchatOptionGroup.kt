package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities

/** The groups the superchat switcher lists its modes under; the remote option list names them "instant", "thinking", "research". */
enum class SuperchatOptionGroup {
    Instant,
    Thinking,
    Research,
}
