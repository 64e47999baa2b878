package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.speech

/** Kinds of speech recognition results. */
interface RecognitionResult {
    interface Error {
        /** Why recognition failed: the network, or anything else. */
        enum class ErrorType { Network, Other }
    }
}
