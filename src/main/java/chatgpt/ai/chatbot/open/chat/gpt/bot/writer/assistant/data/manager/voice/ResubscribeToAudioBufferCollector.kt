/*
 * Routes audio buffer events to the voice manager: each chunk is written to its audio track, and a
 * stop event clears the playing flag.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.voice

import com.google.gson.internal.sql.a_2
import v6.AudioBufferEvent
import v6.AudioChunk
import v6.AudioStop

class ResubscribeToAudioBufferCollector constructor(
    private val manager: VoiceToVoiceAudioManager,
) {
    suspend operator fun invoke(item: AudioBufferEvent) {
        when (item) {
            is AudioChunk -> manager.audioTrack?.write(item.data, 0, item.data.size)?.let { a_2.h(it) }
            AudioStop -> manager.isPlaying = false
        }
    }
}
