/*
 * Suspends while passing each channelEvents value to a DiscoverItemClickListener bound to this
 * fragment.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover

import listeners.DiscoverItemClickListener

internal suspend fun DiscoverFragment.setupData1_14() {
    mainViewModel.channelEvents.collect(DiscoverItemClickListener(this@setupData1_14, 4))
}
