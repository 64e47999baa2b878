/*
 * Builds a snapshot flow of the cards to report from the grid's card keys, footer item count,
 * already-shown ids and grid configuration. Each emitted list goes to the delayed reporter, and
 * collectLatest cancels a pending report when a newer list arrives.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.agents

import androidx.compose.runtime.snapshotFlow
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.scroll.FeedName
import kotlinx.coroutines.flow.collectLatest
import unnamed.GridCardShownSource
import unnamed.GridConfig
import unnamed.TripleArgFunction

internal suspend fun trackGridCardsShown(
    feedName: FeedName,
    cardKeys: List<*>,
    itemCountFromLastFooter: Int,
    shownCardIds: Map<*, *>,
    gridConfig: GridConfig,
    onItemShown: TripleArgFunction,
) {
    val shown =
        snapshotFlow(
            GridCardShownSource(
                feedName,
                cardKeys,
                itemCountFromLastFooter,
                shownCardIds,
                gridConfig,
            )
        )
    shown.collectLatest { visibleCards ->
            trackGridCardsShownCards(visibleCards, onItemShown)
    }
}
