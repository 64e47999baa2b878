/*
 * Emits AudioStartResult on eventFlow, holding the manager's mutex so locked emits happen one at a
 * time.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.voice

import kotlinx.coroutines.sync.withLock
import unnamed.AudioStartResult

internal suspend fun VoiceToVoiceSocketRemoteManager.emitAudioStart() {
    mutex.withLock {
        eventFlow.emit(AudioStartResult)
    }
}
