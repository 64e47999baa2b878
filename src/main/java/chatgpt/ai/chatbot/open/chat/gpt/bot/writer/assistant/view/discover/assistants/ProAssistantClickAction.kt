/*
 * On invoke, passes the holder's current assistant to its onClick.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.assistants

import assistants.AssistantViewHolder

class ProAssistantClickAction(
    private val viewHolder: AssistantViewHolder
) : () -> Unit {
    override fun invoke() {
        // If no assistant is bound, the call does nothing.
        viewHolder.assistant?.let {
            viewHolder.onClick(it)
        }
    }
}
