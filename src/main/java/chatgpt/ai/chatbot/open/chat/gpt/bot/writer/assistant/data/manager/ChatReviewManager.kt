package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager

/** Stops the answers a feature chat (the assistant chat) is streaming. */
fun interface ChatReviewManager {
    suspend fun stopStreaming()
}
