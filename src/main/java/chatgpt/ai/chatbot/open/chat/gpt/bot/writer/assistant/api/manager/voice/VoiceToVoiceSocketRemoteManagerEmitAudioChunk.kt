/*
 * Emits an AudioChunkResult wrapping the given bytes on the manager's eventFlow while holding its
 * mutex.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.voice

import kotlinx.coroutines.sync.withLock
import unnamed.AudioChunkResult

internal suspend fun VoiceToVoiceSocketRemoteManager.emitAudioChunk(audioBytes: ByteArray) {
    mutex.withLock {
        eventFlow.emit(AudioChunkResult(audioBytes))
    }
}
