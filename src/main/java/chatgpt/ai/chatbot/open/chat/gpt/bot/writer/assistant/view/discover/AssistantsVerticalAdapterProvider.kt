/*
 * Creates a new AssistantsAdapter on every call from the holder's section, with -1 as its second
 * argument.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover

import assistants.AssistantsAdapter

class AssistantsVerticalAdapterProvider(
    private val holder: AssistantsVerticalViewHolder
) : () -> AssistantsAdapter {
    override fun invoke(): AssistantsAdapter {
        return AssistantsAdapter(holder.section, -1)
    }
}
