/*
 * Collects the view model's updatesFlow into a DiscoverItemClickListener built with this fragment
 * and the fixed value 9.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover

import ui.DiscoverItemClickListener

class SetupDataJob3(private val fragment: DiscoverFragment) {
    suspend fun run() {
        fragment.getDiscoverViewModel()
            .updatesFlow
            .collect(DiscoverItemClickListener(fragment, 9))
    }
}
