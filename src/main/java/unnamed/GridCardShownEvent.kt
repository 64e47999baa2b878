/*
 * Event data for a card shown in a feed at a given position. toString prints it under the
 * GridCardShown name.
 */
package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.scroll.FeedName

data class GridCardShownEvent(
    val feedName: FeedName,
    val cardId: String,
    val positionIndex: Int
) {
    override fun toString(): String =
        "GridCardShown(feedName=$feedName, cardId=$cardId, positionIndex=$positionIndex)"
}
