/*
 * Creates a new StorytellingsAdapter on every call, wired to the holder's onItemClick.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover

import utils.columnCount
import storytellings.StorytellingsAdapter

class StorytellingHorizontalAdapterProvider(
    private val holder: StorytellingHorizontalViewHolder
) : () -> StorytellingsAdapter {
    override fun invoke(): StorytellingsAdapter {
        return StorytellingsAdapter(
            onItemClick = holder.onItemClick,
            columnCount = columnCount(holder.section.view.context)
        )
    }
}
