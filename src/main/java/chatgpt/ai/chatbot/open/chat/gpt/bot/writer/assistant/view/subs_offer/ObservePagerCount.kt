package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.subs_offer

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.MutableIntState
import unnamed.PagerStateWithCount

internal suspend fun observePagerCount(
    pagerState: PagerStateWithCount,
    pagerCount: MutableIntState
) {
    // Copies every count change into pagerCount; snapshotFlow never completes, so this suspends
    // until cancelled.
    snapshotFlow { pagerState.getPagerCount() }
        .collect(FlowCollector<Int> { count ->
            pagerCount.intValue = count
        })
}
