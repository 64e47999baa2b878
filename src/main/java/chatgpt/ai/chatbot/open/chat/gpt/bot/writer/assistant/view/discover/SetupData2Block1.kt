package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover

import collectors.DiscoverItemClickListener
import flows.FlowMapper

/**
 * Collects [DiscoverViewModel.contentState] through a [FlowMapper] into a [DiscoverItemClickListener].
 */
internal suspend fun DiscoverFragment.setupData2Block1() {
    // Unlike collectLatest, every value reaches the mapper in order and none is cancelled midway.
    discoverViewModel.contentState.collect(
        FlowMapper(DiscoverItemClickListener(this, 10), 21)
    )
}
