/*
 * Creates a new FeaturesAdapter on every call, wired to the holder's onItemClick.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover

import utils.columnCount
import features.FeaturesAdapter

class FeaturesAdapterProvider(
    private val holder: FeaturesViewHolder
) : () -> FeaturesAdapter {
    override fun invoke(): FeaturesAdapter {
        return FeaturesAdapter(
            onItemClick = holder.onItemClick,
            columnCount = columnCount(context = holder.section.view.context)
        )
    }
}
