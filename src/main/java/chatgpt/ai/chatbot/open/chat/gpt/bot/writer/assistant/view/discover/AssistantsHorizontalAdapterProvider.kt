/*
 * Creates a new AssistantsAdapter on every call, passing the holder's onItemClick and null as its
 * two arguments.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover

import assistants.AssistantsAdapter

class AssistantsHorizontalAdapterProvider(
    private val holder: AssistantsHorizontalViewHolder
) : () -> AssistantsAdapter {
    override fun invoke(): AssistantsAdapter {
        return AssistantsAdapter(holder.onItemClick, null)
    }
}
