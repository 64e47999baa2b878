/*
 * Suspends while passing each discoverEvents value to a DiscoverItemClickListener bound to this
 * fragment.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover

import listeners.DiscoverItemClickListener

internal suspend fun DiscoverFragment.setupData1_1() {
    discoverViewModel.discoverEvents.collect(DiscoverItemClickListener(this@setupData1_1, 1))
}
