/*
 * Creates a new StorytellingsAdapter on every call, passing the holder's section as onItemClick
 * and null as the column count.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover

import storytellings.StorytellingsAdapter

class StorytellingVerticalAdapterProvider(
    private val holder: StorytellingVerticalViewHolder
) : () -> StorytellingsAdapter {
    override fun invoke(): StorytellingsAdapter {
        return StorytellingsAdapter(onItemClick = holder.section, columnCount = null)
    }
}
