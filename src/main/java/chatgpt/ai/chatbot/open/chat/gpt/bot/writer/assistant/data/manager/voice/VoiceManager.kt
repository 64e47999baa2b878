package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.voice

import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioTrack
import kotlin.math.sqrt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.FinishPlaybackCommand
import unnamed.PlayChunkCommand
import unnamed.PlaybackEvent
import unnamed.PlaybackFinished
import unnamed.PlaybackQueue
import unnamed.PlayerState
import unnamed.PlayerStateIdle
import unnamed.PlayerStatePlaying
import unnamed.VoiceAmplitude

/**
 * Plays the voice chat's spoken answers: the commands pushed to [playbackQueue] are played in
 * order on an [AudioTrack] (16-bit mono PCM at [SAMPLE_RATE]). While a chunk plays,
 * [playbackFlow] gives the loudness of its four quarters for the speaking indicator; when an
 * answer has been played to its end, [playingResults] reports it.
 */
class VoiceManager(private val scope: CoroutineScope) {

    val playbackQueue = PlaybackQueue()

    val playerState = MutableStateFlow<PlayerState>(PlayerStateIdle)

    private val amplitude = MutableStateFlow(VoiceAmplitude())

    val playbackFlow = amplitude.asStateFlow()

    private val events = MutableSharedFlow<PlaybackEvent>(extraBufferCapacity = 16)

    val playingResults = events.asSharedFlow()

    @Volatile
    private var active = true

    var audioTrack: AudioTrack? = null

    init {
        scope.launch(Dispatchers.IO) {
            for (command in playbackQueue.commands) {
                when (command) {
                    is PlayChunkCommand -> if (active) play(command.samples)
                    FinishPlaybackCommand -> {
                        playerState.value = PlayerStateIdle
                        amplitude.value = VoiceAmplitude()
                        if (active) events.emit(PlaybackFinished("auto"))
                    }
                }
            }
        }
    }

    @Synchronized
    private fun play(samples: ShortArray) {
        val track = audioTrack ?: AudioTrack.Builder()
            .setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build())
            .setAudioFormat(AudioFormat.Builder().setEncoding(AudioFormat.ENCODING_PCM_16BIT).setSampleRate(SAMPLE_RATE).setChannelMask(AudioFormat.CHANNEL_OUT_MONO).build())
            .setTransferMode(AudioTrack.MODE_STREAM)
            .setBufferSizeInBytes(AudioTrack.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT).coerceAtLeast(SAMPLE_RATE))
            .build()
            .also { audioTrack = it }
        if (track.playState != AudioTrack.PLAYSTATE_PLAYING) track.play()
        playerState.value = PlayerStatePlaying
        amplitude.value = levels(samples)
        val bytes = java.nio.ByteBuffer.allocate(samples.size * 2).order(java.nio.ByteOrder.LITTLE_ENDIAN)
        bytes.asShortBuffer().put(samples)
        track.write(bytes.array(), 0, samples.size * 2)
    }

    /** Drops what is queued of an earlier answer and lets playback run. */
    fun resetPlayback() {
        playbackQueue.clear()
        audioTrack?.flush()
        active = true
    }

    /** While inactive, queued audio is skipped and no end of an answer is reported. */
    fun setActive(isActive: Boolean) {
        active = isActive
    }

    /** Stops at once: the queue is dropped and the track released. */
    @Synchronized
    fun stop() {
        playbackQueue.clear()
        audioTrack?.let {
            it.pause()
            it.flush()
            it.release()
        }
        audioTrack = null
        playerState.value = PlayerStateIdle
        amplitude.value = VoiceAmplitude()
    }

    companion object {
        const val SAMPLE_RATE = 24_000

        /** The loudness (RMS, 0..1) of each quarter of [samples]. */
        fun levels(samples: ShortArray): VoiceAmplitude {
            fun rms(from: Int, to: Int): Float {
                if (to <= from) return 0f
                var sum = 0.0
                for (i in from until to) sum += (samples[i] / 32768.0) * (samples[i] / 32768.0)
                return sqrt(sum / (to - from)).toFloat()
            }
            val q = samples.size / 4
            return VoiceAmplitude(rms(0, q), rms(q, 2 * q), rms(2 * q, 3 * q), rms(3 * q, samples.size))
        }
    }
}
