/*
 * Reports the carousel cards that stay on screen after scrolling has paused for 1.5 seconds. It
 * reads the list's current layout and keeps the cards that are at least half inside the viewport.
 * It sends one shown event per card, with a 1-based position, and then reports the deepest such
 * card and whether it is the list's final item.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.agents

import androidx.compose.foundation.lazy.LazyListState
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.scroll.FeedName
import kotlinx.coroutines.delay
import unnamed.CardShownKey
import unnamed.LastShownCard
import unnamed.MoreAction
import unnamed.TripleArgFunction
import unnamed.VisibleItemInfo

internal suspend fun trackCarouselCards(
    scrolling: Boolean,
    listState: LazyListState,
    onItemShown: TripleArgFunction,
    feedName: FeedName,
    tracker: MoreAction,
) {
    // Nothing is reported while scrolling. The caller cancels this pass when the flag changes, so
    // the delay below only finishes after an uninterrupted 1.5 s pause.
    if (scrolling) return
    delay(1500L)
    val layout = listState.layoutInfo
    val items = layout.visibleItemsInfo
        .map { item ->
            VisibleItemInfo(
                cardId = item.key as String,
                index = item.index,
                offset = item.offset,
                size = item.size,
            )
        }
    val viewportStart = layout.viewportStartOffset
    val viewportEnd = layout.viewportEndOffset
    val totalItems = layout.totalItemsCount
    // Keep only items that are at least half inside the viewport
    val visible = items.filter { item ->
        val visiblePart =
            (minOf(item.offset + item.size, viewportEnd) - maxOf(item.offset, viewportStart)).coerceAtLeast(0)
        // Example: offset -40, size 100 and viewport 0..500 give 60 visible pixels, and 120 >=
        // 100, so the card is kept. Zero-size items are always dropped.
        item.size > 0 && visiblePart * 2 >= item.size
    }
    // Positions are 1-based, so list index 0 is reported as position 1.
    val shown = visible.map { CardShownKey(cardId = it.cardId, positionIndex = it.index + 1) }
    val last = visible.maxByOrNull { it.index }?.let {
        // isLastItem is true when the deepest visible index equals totalItems - 1, for example
        // index 9 of 10 items.
        LastShownCard(it.cardId, it.index, it.index == totalItems - 1)
    }
    shown.forEach { onItemShown.invoke(feedName, it.cardId, it.positionIndex) }
    // Skipped when no card is at least half visible.
    if (last != null) {
        tracker.onDeepestCardShown(feedName, last.index, last.cardId, last.isLastItem)
    }
}
