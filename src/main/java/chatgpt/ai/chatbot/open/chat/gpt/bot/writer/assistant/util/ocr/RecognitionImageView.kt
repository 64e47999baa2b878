/*
 * Shows a bitmap with a rectangular selection and crops that selection out of the bitmap.
 * setupBitmap sets the image, then centers a fixed-size selection clamped to the bitmap bounds as
 * mapped through displayMatrix; layout changes repeat the centering. The selection lives in the
 * RecognitionOverlay, whose rectangle onDraw paints with corner handles and whose gesture detector
 * receives touches. croppedBitmap maps the selection back through the inverse of displayMatrix
 * into bitmap pixels and copies them.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.ocr

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ImageView
import androidx.core.graphics.createBitmap
import androidx.core.graphics.toRect
import com.google.android.material.imageview.ShapeableImageView
import dimension.dpToPx
import overlay.RecognitionOverlay
import kotlin.math.max
import kotlin.math.min

class RecognitionImageView(
    context: Context,
    attrs: AttributeSet?
) : ShapeableImageView(context, attrs) {


    init {
        scaleType = ImageView.ScaleType.MATRIX
        // Re-centers the selection after every layout change, but only when the drawable is a
        // BitmapDrawable; otherwise the selection is left as it is.
        addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            (drawable as? BitmapDrawable)?.bitmap?.let { centerSelectedArea(it) }
        }
    }

    /**
     * Maps bitmap coordinates to view coordinates; toBitmapRect uses its inverse for the opposite
     * direction.
     */
    val displayMatrix = Matrix()
    private val overlay = RecognitionOverlay(view = this)
    /**
     * Empty until centerSelectedArea runs, and onDraw draws nothing extra while it is empty.
     */
    private val imageBounds = Rect()

    companion object {
        val selectedWidth = dpToPx(288)
        val selectedHeight = dpToPx(212)

        // The selection is centered in the view, then clamped to the mapped image. Example: with a
        // 1080 px wide view and an offsetWidth of 432, left is 108 and right is 972; if the image
        // ends at x 600, right is clamped to 600.
        fun RecognitionImageView.centerSelectedArea(bitmap: Bitmap) {
            imageBounds.set(0, 0, bitmap.width, bitmap.height)

            val mappedBounds = RectF()
            displayMatrix.mapRect(mappedBounds, RectF(imageBounds))
            mappedBounds.toRect().let {
                val left = it.left
                val right = it.right
                val top = it.top
                val bottom = it.bottom

                // The overlay gets the mapped image bounds before the selection is set.
                overlay.imageBounds = it

                val offsetWidth = selectedWidth / 2
                val offsetHeight = selectedHeight / 2
                setSelectedArea(
                    Rect(
                        max(left, (width / 2 - offsetWidth).toInt()),
                        max(top, (height / 2 - offsetHeight).toInt()),
                        min(right, (width / 2 + offsetWidth).toInt()),
                        min(bottom, (height / 2 + offsetHeight).toInt())
                    )
                )
            }
        }
    }

    private fun setSelectedArea(rect: Rect) {
        overlay.selectedArea = rect
        invalidate()
    }

    fun setupBitmap(bitmap: Bitmap) {
        setImageBitmap(bitmap)
        // Deferring with post means centering reads width and height when the queued runnable
        // runs, not at the moment the bitmap is set.
        post { centerSelectedArea(bitmap) }
    }

    fun toBitmapRect(displayRect: Rect): Rect {
        val inverseMatrix = Matrix()
        // If the matrix cannot be inverted, inverseMatrix is left as the identity, so the
        // rectangle passes through unchanged.
        displayMatrix.invert(inverseMatrix)
        val bitmapRectF = RectF()
        inverseMatrix.mapRect(bitmapRectF, RectF(displayRect))
        val bitmapRect = bitmapRectF.toRect()
        val minSize = 32
        // A negative inset grows both sides, so the growth is twice the shortfall: a 20 px width
        // becomes 20 + 2 × 12 = 44.
        if (bitmapRect.width() < minSize)
            bitmapRect.inset(-(minSize - bitmapRect.width()), 0)
        if (bitmapRect.height() < minSize)
            bitmapRect.inset(0, -(minSize - bitmapRect.height()))
        return bitmapRect
    }

    /**
     * Returns null on any exception, for example when the drawable is not a BitmapDrawable or the
     * rectangle has no area.
     */
    val croppedBitmap: Bitmap?
        get() = try {
            val rect = toBitmapRect(overlay.selectedArea)
            val cropped = createBitmap(rect.width(), rect.height())
            val canvas = Canvas(cropped)
            canvas.drawBitmap(
                /* bitmap = */(drawable as BitmapDrawable).bitmap,
                /* src = */rect,
                /* dst = */Rect(0, 0, rect.width(), rect.height()),
                /* paint = */null
            )
            cropped
        } catch (e: Exception) {
            null
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!imageBounds.isEmpty) {
            // Outline first, then the dim paint over the same rectangle.
            canvas.drawRect(overlay.selectedArea, overlay.outlinePaint)
            canvas.drawRect(overlay.selectedArea, overlay.dimPaint)
            val radius = RecognitionOverlay.HANDLE_RADIUS
            // The four filled handles are drawn before the four stroked ones, so every ring sits
            // on top of its fill.
            canvas.drawCircle(
                overlay.selectedArea.left.toFloat(),
                overlay.selectedArea.top.toFloat(),
                radius,
                overlay.handlePaint
            )
            canvas.drawCircle(
                overlay.selectedArea.right.toFloat(),
                overlay.selectedArea.top.toFloat(),
                radius,
                overlay.handlePaint
            )
            canvas.drawCircle(
                overlay.selectedArea.right.toFloat(),
                overlay.selectedArea.bottom.toFloat(),
                radius,
                overlay.handlePaint
            )
            canvas.drawCircle(
                overlay.selectedArea.left.toFloat(),
                overlay.selectedArea.bottom.toFloat(),
                radius,
                overlay.handlePaint
            )
            canvas.drawCircle(
                overlay.selectedArea.left.toFloat(),
                overlay.selectedArea.top.toFloat(),
                radius,
                overlay.handleStrokePaint
            )
            canvas.drawCircle(
                overlay.selectedArea.right.toFloat(),
                overlay.selectedArea.top.toFloat(),
                radius,
                overlay.handleStrokePaint
            )
            canvas.drawCircle(
                overlay.selectedArea.right.toFloat(),
                overlay.selectedArea.bottom.toFloat(),
                radius,
                overlay.handleStrokePaint
            )
            canvas.drawCircle(
                overlay.selectedArea.left.toFloat(),
                overlay.selectedArea.bottom.toFloat(),
                radius,
                overlay.handleStrokePaint
            )
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A consumed gesture has changed the overlay, so the view is redrawn; other events get the
        // default ImageView handling.
        return if (overlay.gestureDetector.onTouchEvent(event)) {
            invalidate()
            true
        } else {
            super.onTouchEvent(event)
        }
    }
}
