/*
 * Fills the view from its left edge with a bar whose width follows the last value passed to
 * updateProgress, redrawing on each update.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** The progress bar over an image that is being generated, 0 to 100. */
class ImageProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private var progress = 0
    private val paint = Paint().apply { color = 0x661E88E5 }

    fun updateProgress(value: Int) {
        // Values outside 0..100 are clamped, so the bar never runs past the view's width.
        progress = value.coerceIn(0, 100)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Width 300 at progress 50 gives 300 * 50 / 100f = 150 px of bar.
        canvas.drawRect(0f, 0f, width * progress / 100f, height.toFloat(), paint)
    }
}
