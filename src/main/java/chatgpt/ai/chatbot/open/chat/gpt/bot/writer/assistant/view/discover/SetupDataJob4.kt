/*
 * Routes each event from the view model's uiEvents to SetupDataJob4Item; collectLatest cancels
 * unfinished handling when a newer event arrives.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover

import kotlinx.coroutines.flow.collectLatest

class SetupDataJob4(private val fragment: DiscoverFragment) {
    suspend fun run() {
        fragment.getDiscoverViewModel()
            .uiEvents
            .collectLatest(SetupDataJob4Item(fragment)::run)
    }
}
