package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data

/** Why a generation (music, story) failed, with the text shown to the user. */
sealed class GenerationException(message: String) : Exception(message) {
    /** The server could not make or return the result. */
    class ServerException(message: String) : GenerationException(message)
}
