/*
 * UI agents block holding agent cards, their layout and a show-more flag.
 */
package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.agents.model.AgentBlockLayout

data class Assistants(
    val items: List<AgentCardUi>,
    val layout: AgentBlockLayout,
    val showMore: Boolean
) : AgentsBlockUi
