/*
 * Reads the stored tone once on the IO dispatcher and writes the female tone only when none is
 * stored, so an existing choice is left untouched.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.voice.tone

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.voice.VoiceTone
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ChatVoiceRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

internal suspend fun VoiceToneViewModel.dismissVoiceTone() {
    withContext(Dispatchers.IO) {
        // repository must be a ChatVoiceRepository, or this cast throws.
        with(repository as ChatVoiceRepository) {
            // No tone chosen yet: fall back to the female voice
            if (observe().first() == null) {
                voiceLocalDataSource.setVoiceTone(VoiceTone.Female)
            }
        }
    }
}
