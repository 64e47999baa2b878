/*
 * Replaces the state's tone list with female then male, keeping every other state field unchanged.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.voice.tone

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.voice.VoiceTone
import kotlinx.coroutines.flow.update

internal fun VoiceToneViewModel.loadTones() {
    _state.update {
        it.copy(tones = listOf(VoiceTone.Female, VoiceTone.Male))
    }
}
