package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover

import collectors.DiscoverItemClickListener

/** block8: collects the lazily created flow into [DiscoverItemClickListener]. */
internal suspend fun DiscoverFragment.setupDataBlock8() {
    // The flow is read from value once, when collection starts.
    discoverViewModel.itemClicks.value.collect(
        DiscoverItemClickListener(this, 0)
    )
}
