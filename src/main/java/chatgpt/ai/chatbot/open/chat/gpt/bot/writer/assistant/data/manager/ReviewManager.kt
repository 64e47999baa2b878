package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager

/** Counts the answers the user got, for the review prompts (GeniusReviewManager). */
interface ReviewManager {
    /** An answer of the bot with [botId] arrived. */
    fun onBotMessageDelivered(botId: String?)
}
