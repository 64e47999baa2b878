package unnamed

/**
 * One trend collection as its screen shows it (TrendCollectionTransform builds it from the stored CMS
 * collection): the poster (image and colour), title and description, and the items: [TrendPackSource]
 * first, then one [AiPhotoCardEvent] a trend.
 */
data class ChatValue(
    val id: String,
    val title: String,
    val description: String,
    val posterImage: String,
    val posterColor: Int,
    val items: List<Any>,
)

/** The trend collection screen's one-off events (TrendCollectionViewModel.openTrend). */
sealed interface TrendEvent {
    /** The limit screen is shown before the trend: the subscriber's [counter] popup, or the reached limit when null. */
    data class Open(val counter: chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.CounterMaxSubscriptionType?) : TrendEvent

    /** No limit stands in the way: the selected trend goes on. */
    object Empty : TrendEvent
}
