/*
 * Immutable card model holding a label, icon, optional subtitle and description, premium and new
 * flags, the bound BotFeature and whether the icon keeps its own color.
 */
package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.BotFeature

data class AgentModelCardUi(
    val id: String,
    val label: ImageDescription,
    val icon: FlowBuilder,
    val subtitle: ImageDescription?,
    val description: ImageDescription?,
    val isPremium: Boolean,
    val isNew: Boolean,
    val feature: BotFeature,
    val preserveIconColor: Boolean
)
