package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.voice

import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

internal class ContinueHandler(
    private val viewModel: VoiceChatViewModel,
) {
    /**
     * Tracking of the Continue action runs on the IO dispatcher.
     */
    suspend fun run() = withContext(Dispatchers.IO) {
        ContinueTracker(viewModel).run()
    }
}
