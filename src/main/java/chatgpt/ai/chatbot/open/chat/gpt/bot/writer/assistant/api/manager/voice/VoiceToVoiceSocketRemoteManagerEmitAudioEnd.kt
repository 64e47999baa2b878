/*
 * Emits AudioEndResult on eventFlow under the manager's mutex, serialising it with other locked
 * emits.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.voice

import kotlinx.coroutines.sync.withLock
import unnamed.AudioEndResult

internal suspend fun VoiceToVoiceSocketRemoteManager.emitAudioEnd() {
    mutex.withLock {
        eventFlow.emit(AudioEndResult)
    }
}
