package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover

import android.media.MediaPlayer

/** The player of the discover home's track previews; paused when the screen pauses. */
class TrackPreviewPlayer {
    var player: MediaPlayer? = null

    fun pause() {
        player?.takeIf { it.isPlaying }?.pause()
    }
}
