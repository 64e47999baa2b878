package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model

/**
 * Singleton plain Exception, outside DomainError, for text-to-image input over the maximum length.
 */
data object TextToImageUserInputMaxLengthException : Exception("Input Max Length Exceeded")
