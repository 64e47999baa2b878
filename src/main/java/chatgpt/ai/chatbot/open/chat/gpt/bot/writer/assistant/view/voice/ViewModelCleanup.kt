package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.voice

import kotlinx.coroutines.withContext
import unnamed.vf5

internal class ViewModelCleanup(
    private val viewModel: VoiceChatViewModel,
) {
    /**
     * Runs interactor cleanup in the vf5.b context, not the caller's.
     */
    suspend fun run() = withContext(vf5.b) {
        InteractorCleanup(viewModel.interactor).run()
    }
}
