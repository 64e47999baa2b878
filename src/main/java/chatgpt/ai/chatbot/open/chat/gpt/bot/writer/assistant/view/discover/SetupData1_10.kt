/*
 * Suspends while passing each mainEvents value to a DiscoverItemClickListener bound to this
 * fragment.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover

import listeners.DiscoverItemClickListener

internal suspend fun DiscoverFragment.setupData1_10() {
    mainViewModel.mainEvents.collect(DiscoverItemClickListener(this@setupData1_10, 2))
}
