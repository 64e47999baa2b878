/*
 * Pairs an untyped item list with an AgentBlockLayout as an immutable AiToolsModel value.
 */
package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.agents.model.AgentBlockLayout

data class AiTools(
    @JvmField val items: List<*>,
    @JvmField val layout: AgentBlockLayout,
) : AiToolsModel
