package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.subs_offer

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.FlowCollector
import androidx.compose.runtime.MutableIntState
import androidx.compose.foundation.pager.PagerState

internal suspend fun observePagerCount(
    pagerState: PagerState,
    pagerCount: MutableIntState
) {
    // Copies every page change into pagerCount; snapshotFlow never completes, so this suspends
    // until cancelled.
    snapshotFlow { pagerState.currentPage }
        .collect(FlowCollector<Int> { count ->
            pagerCount.intValue = count
        })
}
