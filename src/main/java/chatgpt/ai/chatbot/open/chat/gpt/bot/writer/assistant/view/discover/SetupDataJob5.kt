/*
 * Passes each activeTask value to SetupDataJob5Item; with collectLatest, a newer task cancels a
 * still-running bind of the previous one.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover

import kotlinx.coroutines.flow.collectLatest

class SetupDataJob5(private val fragment: DiscoverFragment) {
    suspend fun run() {
        fragment.getDiscoverViewModel()
            .activeTask
            .collectLatest(SetupDataJob5Item(fragment)::run)
    }
}
