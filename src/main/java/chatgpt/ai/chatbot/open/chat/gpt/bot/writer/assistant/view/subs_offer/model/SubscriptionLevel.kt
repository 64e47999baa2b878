package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.subs_offer.model

/** The plan the offer screen shows as the user's: its ordinal is the screen's tab (free, pro, max). */
enum class SubscriptionLevel {
    FREE,
    PRO,
    MAX,
}
