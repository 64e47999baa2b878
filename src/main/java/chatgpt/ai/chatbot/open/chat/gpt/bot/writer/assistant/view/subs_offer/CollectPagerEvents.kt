/*
 * Maps a pager's count to PagerDepleted or PagerProvided events and hands each change of event to
 * the listener until cancelled.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.subs_offer

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import unnamed.PagerStateWithCount

internal suspend fun collectPagerEvents(
    pagerState: PagerStateWithCount,
    listener: (PageEvent) -> Unit
) {
    // Counts 3 and then 5 both map to PagerProvided, so only moves to or from 0 reach the
    // listener.
    snapshotFlow { pagerState.getPagerCount() }
        .map { count ->
            when {
                count == 0 -> {
                    PageEvent.PagerDepleted
                }

                else -> {
                    PageEvent.PagerProvided
                }
            }
        }
        .distinctUntilChanged()
        .collect(FlowCollector { event -> listener(event) })
}
