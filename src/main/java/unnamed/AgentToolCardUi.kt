/*
 * Immutable data for one tool card, carrying its feature plus premium and new flags.
 */
package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.BotFeature

data class AgentToolCardUi(
    val id: String,
    val label: ImageDescription,
    val icon: FlowBuilder,
    val isPremium: Boolean,
    val isNew: Boolean,
    val feature: BotFeature
)
