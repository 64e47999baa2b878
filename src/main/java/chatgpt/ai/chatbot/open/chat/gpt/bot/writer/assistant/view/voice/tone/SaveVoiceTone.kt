/*
 * Persists whatever selectedTone the state holds when it runs, writing through the local data
 * source on the IO dispatcher.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.voice.tone

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ChatVoiceRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun VoiceToneViewModel.saveVoiceTone() {
    withContext(Dispatchers.IO) {
        with(repository as ChatVoiceRepository) {
            voiceLocalDataSource.setVoiceTone(_state.value.selectedTone)
        }
    }
}
