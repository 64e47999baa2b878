/*
 * Copies the stored tone into state once, taking only the first emission, so later changes are not
 * followed.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.voice.tone

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ChatVoiceRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

internal suspend fun VoiceToneViewModel.observeSelectedTone() {
    (repository as ChatVoiceRepository).observe().first().let { tone ->
        tone ?: return
        // Reached only with a non-null tone.
        _state.update {
            it.copy(selectedTone = tone)
        }
    }
}
