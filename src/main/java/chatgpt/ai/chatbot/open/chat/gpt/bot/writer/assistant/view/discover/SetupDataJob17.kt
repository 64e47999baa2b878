/*
 * Collects the view model's screenState flow into a DiscoverItemClickListener built with this
 * fragment and the fixed value 7.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover

import ui.DiscoverItemClickListener

class SetupDataJob17(private val fragment: DiscoverFragment) {
    suspend fun run() {
        fragment
            .getDiscoverViewModel()
            .screenState
            .collect(DiscoverItemClickListener(fragment, 7))
    }
}
