package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model

/** A domain error that carries the backend's error code. */
interface Sized {
    val code: Int
}
