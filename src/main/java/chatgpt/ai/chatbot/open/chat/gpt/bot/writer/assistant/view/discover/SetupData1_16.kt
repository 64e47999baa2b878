/*
 * Suspends while passing each mainUpdates value to a DiscoverItemClickListener bound to this
 * fragment.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover

import listeners.DiscoverItemClickListener

internal suspend fun DiscoverFragment.setupData1_16() {
    mainViewModel.mainUpdates.collect(DiscoverItemClickListener(this@setupData1_16, 6))
}
