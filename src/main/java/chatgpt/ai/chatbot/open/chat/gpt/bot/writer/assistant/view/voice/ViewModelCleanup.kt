package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.voice

import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

internal class ViewModelCleanup(
    private val viewModel: VoiceChatViewModel,
) {
    /**
     * Runs interactor cleanup on the IO dispatcher, not the caller's.
     */
    suspend fun run() = withContext(Dispatchers.IO) {
        InteractorCleanup(viewModel.interactor).run()
    }
}
