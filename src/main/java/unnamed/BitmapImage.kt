/*
 * Wraps an Android Bitmap as a shareable ChatSelection, reporting its dimensions and byte size and
 * drawing it unscaled at the canvas origin with no paint.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas

data class BitmapImage(val bitmap: android.graphics.Bitmap) : ChatSelection {
    override val size: Long
        get() = if (bitmap.isRecycled) {
            // A recycled bitmap has no usable pixel data, so reading size throws instead of
            // returning a count.
            throw IllegalStateException(
                "Cannot obtain size for recycled bitmap: $bitmap " +
                        "[${bitmap.width} x ${bitmap.height}] + ${bitmap.config}"
            )
        } else {
            val imageSize: Int = try {
                bitmap.allocationByteCount
            } catch (e: Exception) {
                // Fallback estimate of width × height × bytes per pixel (ALPHA_8 1, RGB_565 or
                // ARGB_4444 2, RGBA_F16 8, otherwise 4); for example, 100×50 RGB_565 gives 10,000.
                bitmap.width *
                        bitmap.height *
                        (if (bitmap.config == Bitmap.Config.ALPHA_8) 1 else if (bitmap.config == Bitmap.Config.RGB_565 || bitmap.config == Bitmap.Config.ARGB_4444) 2 else if (bitmap.config == Bitmap.Config.RGBA_F16) 8 else 4)
            }

            imageSize.toLong()
        }

    override val width: Int
        get() = bitmap.width

    override val height: Int
        get() = bitmap.height

    override val shareable: Boolean
        get() = true

    override fun draw(canvas: Canvas) {
        canvas.drawBitmap(bitmap, 0f, 0f, null)
    }

    /**
     * Mixes in the constant shareable flag; equal bitmaps still give equal hashes, matching the
     * data-class equality on bitmap.
     */
    override fun hashCode(): Int = bitmap.hashCode() * 31 + true.hashCode()

    override fun toString(): String = "BitmapImage(bitmap=$bitmap, shareable=true)"
}
