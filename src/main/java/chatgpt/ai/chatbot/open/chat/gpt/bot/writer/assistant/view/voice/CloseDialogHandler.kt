package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.voice

import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

internal class CloseDialogHandler(
    private val viewModel: VoiceChatViewModel,
) {
    /**
     * Tracking of the Quit action runs on the IO dispatcher.
     */
    suspend fun run() = withContext(Dispatchers.IO) {
        CloseDialogTracker(viewModel).run()
    }
}
