package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.graphics.withClip
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R

/**
 * Clips children to a shape with sharp top corners, sharp bottom-left corner and a rounded
 * bottom-right corner.
 */
class BottomRightRoundedLinearLayout(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs, 0) {

    private val clipPath = Path()
    private val clipBounds = RectF()
    private var cornerRadius = 0f

    /**
     * Only children are clipped here; the layout's own background is drawn before dispatchDraw and
     * stays unclipped.
     */
    override fun dispatchDraw(canvas: Canvas) {
        canvas.withClip(clipPath) {
            super.dispatchDraw(this)
        }
    }

    /**
     * The path is rebuilt only when the size changes. With w=100, h=50 and radius 8, the right
     * edge runs to (100, 42), then curves to (92, 50).
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        clipBounds.set(0f, 0f, w.toFloat(), h.toFloat())

        cornerRadius = resources.getDimension(R.dimen.icon_corner_radius)

        clipPath.reset()
        clipPath.apply {
            // Top left and right: sharp
            moveTo(0f, 0f)
            lineTo(w.toFloat(), 0f)

            // Right to bottom rounded corner
            lineTo(w.toFloat(), h.toFloat() - cornerRadius)
            // The control point sits on the corner itself, so this is a quadratic curve rather
            // than a circular arc.
            quadTo(
                /* control x = right edge */ w.toFloat(),
                /* control y = bottom edge */ h.toFloat(),
                /* end x = end of curve */ w.toFloat() - cornerRadius,
                /* end y = bottom edge */ h.toFloat()
            )

            // Bottom to left (sharp)
            lineTo(0f, h.toFloat())

            close()
        }
    }
}
