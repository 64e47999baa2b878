package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core

/** How the text of a message was entered, as the delivery analytics report it. */
enum class TextInputSource {
    Keyboard,
    Microphone,
    Other,
}
