/*
 * Ends the interactor's current session and, when isEnabled is false, starts a new one with the
 * current chat and the chosen tone.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.voice

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.voice.VoiceTone
import kotlinx.coroutines.flow.first

internal class ToneSelectionHandler(
    private val viewModel: VoiceChatViewModel,
) {
    suspend operator fun invoke(isEnabled: Boolean, tone: VoiceTone) {
        val interactor = viewModel.interactor
        // When isEnabled is true, the session is only released and none is started.
        if (isEnabled) {
            interactor.release()
            return
        }
        // Release comes before startSession so the old session ends before the new one begins.
        interactor.release()
        val chat = viewModel.chatFlow.first()
        interactor.startSession(chat, tone)
    }
}
