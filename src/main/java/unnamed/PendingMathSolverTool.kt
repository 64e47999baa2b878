/*
 * Pairs a bot feature with whether using it needs a premium user.
 */
package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.BotFeature

data class PendingMathSolverTool(
    val feature: BotFeature,
    val shouldBePremiumUser: Boolean
)
