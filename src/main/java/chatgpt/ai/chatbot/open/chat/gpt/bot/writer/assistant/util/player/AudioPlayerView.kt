/*
 * Builds a horizontal row in code, with a play button and a title, and binds it from a
 * MusicAnswer.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.player

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import unnamed.MusicAnswer

/** The player row of a music answer: a play button and the song title. */
class AudioPlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val playButton = ImageView(context).apply { setImageResource(R.drawable.ic_start_icon) }
    private val title = TextView(context)

    init {
        orientation = HORIZONTAL
        // 96 is in pixels, not dp, so the button's size on screen varies with display density.
        addView(playButton, LayoutParams(96, 96))
        addView(title)
    }

    /**
     * Each call replaces the previous listener.
     */
    fun setOnPlayClickListener(listener: () -> Unit) {
        playButton.setOnClickListener { listener() }
    }

    fun setPlayerState(answer: MusicAnswer) {
        title.text = answer.title
        // With no audio URL the button is disabled, so the play listener cannot fire, while the
        // title is still shown.
        playButton.isEnabled = answer.audioUrl != null
    }
}
