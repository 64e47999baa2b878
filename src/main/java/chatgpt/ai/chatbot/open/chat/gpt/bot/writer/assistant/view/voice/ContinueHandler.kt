package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.voice

import kotlinx.coroutines.withContext
import unnamed.vf5

internal class ContinueHandler(
    private val viewModel: VoiceChatViewModel,
) {
    /**
     * Tracking of the Continue action runs in the vf5.b context.
     */
    suspend fun run() = withContext(vf5.b) {
        ContinueTracker(viewModel).run()
    }
}
