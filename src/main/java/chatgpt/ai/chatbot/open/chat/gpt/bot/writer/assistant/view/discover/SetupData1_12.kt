/*
 * Suspends while passing each mainState value to a DiscoverItemClickListener bound to this
 * fragment.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover

import listeners.DiscoverItemClickListener

internal suspend fun DiscoverFragment.setupData1_12() {
    mainViewModel.mainState.collect(DiscoverItemClickListener(this@setupData1_12, 3))
}
