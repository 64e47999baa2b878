/*
 * Dims the view in gray except for a rounded window inset by a margin on every side, and outlines
 * that window in white. Each draw rebuilds one shared path with an inverse fill, clips to the area
 * outside the window and fills that area.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.ocr

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import dimension.dpToPx

class CameraOverlayView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val overlayColor = ContextCompat.getColor(context, chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R.color.gray)
    private val cornerRadius = dpToPx(32)
    private val strokeWidth = dpToPx(4)
    private val strokeWidthPixels = dpToPx(3)
    private val margin = dpToPx(16)
    private val clearPaint = Paint().apply {
        color = Color.TRANSPARENT
        strokeWidth = this@CameraOverlayView.strokeWidth
    }

    private val outlinePaint = Paint().apply {
        color = Color.TRANSPARENT
        strokeWidth = this@CameraOverlayView.strokeWidth
    }

    private val borderPaint = Paint().apply {
        color = Color.WHITE
        strokeWidth = strokeWidthPixels
        style = Paint.Style.STROKE
    }

    val path by lazy { android.graphics.Path() }
    /**
     * Built from left, top, right and bottom, which are positions in the parent, so unlike the
     * window drawn below it is in parent coordinates.
     */
    val overlayRect: Rect
        get() {
            return Rect(
                left + margin.toInt(),
                top + margin.toInt(),
                right - margin.toInt(),
                bottom - margin.toInt()
            )
        }

    override fun onDrawForeground(canvas: Canvas) {
        super.onDrawForeground(canvas)
        // Right and bottom reduce to width minus margin and height minus margin: with a 1080 px
        // width and a 48 px margin the window spans 48 to 1032.
        val rectF =
            RectF(
                /* left = */ margin,
                /* top = */ margin,
                /* right = */ canvas.width - 2f * margin + margin,
                /* bottom = */ canvas.height - margin * 2f + margin
            )

        path.reset()
        path.addRoundRect(rectF, cornerRadius, cornerRadius, Path.Direction.CW)
        // The inverse fill makes the path cover everything outside the rounded rectangle, so the
        // clip below leaves the window undimmed.
        path.fillType = android.graphics.Path.FillType.INVERSE_EVEN_ODD

        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, clearPaint)
        canvas.drawPath(path, outlinePaint)

        canvas.clipPath(path)
        canvas.drawColor(overlayColor)
        // The clip is still active, so only the half of the stroke outside the window edge is
        // drawn.
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, borderPaint)
    }
}
