package unnamed

/** The spoken answer as the voice socket delivers it: a start, audio chunks, an end. */
sealed interface ServerResult

object AudioStartResult : ServerResult

/** One chunk of the answer's audio: 16-bit little-endian mono PCM. */
class AudioChunkResult(val data: ByteArray) : ServerResult

object AudioEndResult : ServerResult

/** Turns a chunk's bytes into the samples the player writes. */
object AudioChunkDecoder {
    fun decode(chunk: AudioChunkResult): ShortArray {
        val samples = ShortArray(chunk.data.size / 2)
        java.nio.ByteBuffer.wrap(chunk.data).order(java.nio.ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(samples)
        return samples
    }
}
