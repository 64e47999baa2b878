/*
 * Suspends while passing each discoverUpdates value to a DiscoverItemClickListener bound to this
 * fragment.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover

import listeners.DiscoverItemClickListener

internal suspend fun DiscoverFragment.setupData1_15() {
    discoverViewModel.discoverUpdates.collect(DiscoverItemClickListener(this@setupData1_15, 5))
}
