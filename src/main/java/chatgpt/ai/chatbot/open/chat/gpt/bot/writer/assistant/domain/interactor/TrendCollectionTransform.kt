/*
 * Converts a trend collection from content into a ChatValue for display. It fills the item list
 * with a TrendPackSource marker followed by one card per trend, flagging each card from the
 * premium state, the free-trend list and the saved IDs.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor

import android.graphics.Color
import unnamed.AiPhotoCardEvent
import unnamed.ChatValue
import unnamed.ContentImageTrendsCollection
import unnamed.DiscoverConfig
import unnamed.TrendPackSource

/**
 * The collection's systemName serves as both the ChatValue id and each card's collectionId.
 */
fun ContentImageTrendsCollection.transform(
    collection: DiscoverConfig,
    isPremium: Boolean,
    savedImageTrendIds: Set<String>
): ChatValue {
    // posterColor is prefixed with "#" before parsing, so a value such as "FF8800" becomes
    // "#FF8800". Color.parseColor throws IllegalArgumentException if the string is not a colour it
    // recognises.
    return ChatValue(
        id = systemName,
        title = title,
        description = description,
        posterImage = posterImage,
        posterColor = Color.parseColor("#$posterColor"),
        items = buildList<Any> {
            // The marker is always the first element, so card positions in the list are offset by
            // one from their index in items.
            this += TrendPackSource.INSTANCE
            // Inside this lambda, items refers to the collection's trend list. mapTo appends each
            // card to the list being built.
            items.mapTo(this) { item ->
                val collectionId = this@transform.systemName
                // isNewTrend is always false for premium users. For any other user, a trend absent
                // from freeTrends with type "single" gives true. isProTrend turns false once the
                // trend's id is in savedImageTrendIds.
                AiPhotoCardEvent(
                    id = item.id,
                    prompt = item.prompt,
                    collectionId = collectionId,
                    beforeImageUrl = item.beforeImageUrl,
                    afterImageUrl = item.afterImageUrl,
                    afterImageUrlHD = item.afterImageUrlHD,
                    trendType = item.trendType,
                    isNewTrend = !isPremium &&
                            !collection.freeTrends.contains(item.id) &&
                            item.trendType != "double_image_trend",
                    isProTrend = item.isPro && !savedImageTrendIds.contains(item.id),
                    aspectRatio = item.aspectRatio,
                    title = item.title,
                    exampleDark = item.exampleDark,
                    exampleLight = item.exampleLight,
                )
            }
        }
    )
}
