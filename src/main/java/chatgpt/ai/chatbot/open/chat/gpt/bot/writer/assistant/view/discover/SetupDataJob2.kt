/*
 * Collects the view model's itemsFlow into a DiscoverItemClickListener built with this fragment
 * and the fixed value 8.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover

import ui.DiscoverItemClickListener

class SetupDataJob2(private val fragment: DiscoverFragment) {
    suspend fun run() {
        fragment.getDiscoverViewModel()
            .itemsFlow
            .collect(DiscoverItemClickListener(fragment, 8))
    }
}
