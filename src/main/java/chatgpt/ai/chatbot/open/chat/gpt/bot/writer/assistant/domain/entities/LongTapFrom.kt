package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities

/** How the message menu was opened: a long tap on the message or its three-dots button. */
enum class LongTapFrom {
    LONG_TAP,
    THREE_DOTS_BUTTON,
}
