package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager

/** Counts the answers the user got, for the review prompts: GeniusReviewManager (the message manager's name for it). */
interface ReviewManager {
    /** An answer of the bot with [botId] arrived. */
    suspend fun onBotMessageDelivered(botId: String?)
}
