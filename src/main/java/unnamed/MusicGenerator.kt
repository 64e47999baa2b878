package unnamed

/** Plays a generated song (GeniusMediaPlayerManager): one at a time, paused and resumed by a tap. */
interface MusicGenerator {
    fun togglePlayback()

    fun release()
}
