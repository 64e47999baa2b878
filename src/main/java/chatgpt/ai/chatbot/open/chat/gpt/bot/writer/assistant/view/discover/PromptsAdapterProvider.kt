/*
 * Creates a new PromptsAdapter on every call, passing true and the holder's onItemClick as its two
 * arguments.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.prompts.PromptsAdapter

class PromptsAdapterProvider(
    private val holder: PromptViewHolder
) : () -> PromptsAdapter {
    override fun invoke(): PromptsAdapter {
        return PromptsAdapter(true, holder.onItemClick)
    }
}
