/*
 * Watches a carousel's list state as a snapshot flow and runs card tracking for each scrolling
 * flag it emits. collectLatest cancels a pass that is still running when a newer flag arrives.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.agents

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.scroll.FeedName
import kotlinx.coroutines.flow.collectLatest
import unnamed.CarouselSnapshot
import unnamed.MoreAction
import unnamed.TripleArgFunction

internal suspend fun trackCarouselScroll(
    listState: LazyListState,
    onItemShown: TripleArgFunction,
    feedName: FeedName,
    tracker: MoreAction,
) {
    // snapshotFlow re-runs its block when the state it reads changes, and emits only distinct
    // results.
    val snapshot =
        snapshotFlow(CarouselSnapshot(listState, 0))
    snapshot.collectLatest { scrolling ->
        trackCarouselCards(scrolling, listState, onItemShown, feedName, tracker)
    }
}
