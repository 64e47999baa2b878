/*
 * Acts on true values only: after a 300 ms pause it shows the loading view and sets the view
 * model's streaming flag to false.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.chat

import kotlinx.coroutines.delay
import unnamed.ValueEmitter
import unnamed.setVisible

class LoadingStateCollector(private val fragment: PhotoCasesChatFragment) : ValueEmitter<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (!value) return
        // delay can be cancelled, so a cancelled collector stops here before the loading view is
        // shown.
        delay(300)
        fragment.binding.loading.setVisible(true)
        fragment.viewModel.streamingFlag.value = false
    }
}
