/*
 * Reacts only to true loading values. After a 100 ms pause it shows the fragment's loading view
 * and clears the streaming flag, and it ignores false values.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.docmaster.chat

import kotlinx.coroutines.delay
import unnamed.ValueEmitter
import unnamed.setShown

internal class LoadingCollector(private val fragment: DocMasterChatFragment) :
    ValueEmitter<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (!value) return
        delay(100)
        fragment.binding().loadingView.setShown(true)
        fragment.viewModel.isStreamingState.value = false
    }
}
