/*
 * Calls onCleared on the given VoiceToVoiceInteractor; ViewModelCleanup runs this on the IO
 * dispatcher.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.voice

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.VoiceToVoiceInteractor

internal class InteractorCleanup(
    private val interactor: VoiceToVoiceInteractor,
) {
    suspend fun run() {
        interactor.onCleared()
    }
}
