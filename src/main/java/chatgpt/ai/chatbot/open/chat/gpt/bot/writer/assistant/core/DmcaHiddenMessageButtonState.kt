package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core

/** The copy button of a hidden-message stub: ready, or just copied. */
enum class DmcaHiddenMessageButtonState {
    Default,
    Copied,
}
