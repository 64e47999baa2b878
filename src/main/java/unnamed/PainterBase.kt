/*
 * Base for painters that draw into a requested size. draw caches the last alpha, color filter and
 * layout direction. It offers each change to the subclass first; if the subclass does not handle
 * it, a lazily made paint is used and drawing goes through a saved layer. It then insets the draw
 * area to the requested size, calls onDraw, and undoes the inset even if drawing throws.
 * Subclasses supply intrinsicSize and onDraw, and may override the apply hooks to handle alpha or
 * filtering themselves.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection

abstract class PainterBase {
    abstract val intrinsicSize: Long

    abstract fun onDraw(wd: DrawScope2)

    /**
     * Returning true tells draw that the subclass applied the alpha itself, so the paint is left
     * untouched for it.
     */
    open fun applyAlpha(alpha: Float): Boolean {
        return false
    }

    open fun applyColorFilter(colorFilter: PaintColorFilter?): Boolean {
        return false
    }

    open fun applyLayoutDirection(direction: LayoutDirection) {

    }

    /**
     * Created on first need and then reused. It carries the alpha and filter for layer drawing.
     */
    var paint: HapticFeedbackHandler? = null

    /**
     * Set by the latest alpha or filter change that the subclass did not handle.
     */
    var usePaintLayer: Boolean = false

    var colorFilter: PaintColorFilter? = null

    var alpha: Float = 1.0f

    var layoutDirection: LayoutDirection = LayoutDirection.Ltr

    fun draw(wd: DrawScope2, size: Long, alpha: Float, colorFilter: PaintColorFilter?) {
        // Work happens only when alpha differs from the cached value. The cache is updated whether
        // or not the subclass handled the change.
        if (this.alpha != alpha) {
            if (!applyAlpha(alpha)) {
                var p = paint
                // Full opacity needs no layer, so the paint's alpha is reset and layering is
                // turned off.
                if (alpha == 1.0f) {
                    p?.updateAlpha(alpha)
                    usePaintLayer = false
                } else {
                    if (p == null) {
                        p = Paints.create()
                        paint = p
                    }
                    p.updateAlpha(alpha)
                    usePaintLayer = true
                }
            }
            this.alpha = alpha
        }
        if (this.colorFilter != colorFilter) {
            if (!applyColorFilter(colorFilter)) {
                var p = paint
                if (colorFilter == null) {
                    p?.updateColorFilter(null)
                    usePaintLayer = false
                } else {
                    if (p == null) {
                        p = Paints.create()
                        paint = p
                    }
                    p.updateColorFilter(colorFilter)
                    usePaintLayer = true
                }
            }
            this.colorFilter = colorFilter
        }
        // The direction comes from the draw scope and is passed on only when it changes.
        val layoutDirection = wd.getLayoutDirection()
        if (this.layoutDirection != layoutDirection) {
            applyLayoutDirection(layoutDirection)
            this.layoutDirection = layoutDirection
        }
        // Sizes are packed as two float bit patterns: width in the high half, height in the low half.
        val width = Float.fromBits((size shr 32).toInt())
        val height = Float.fromBits((size and 0xffffffffL).toInt())
        // The right and bottom edges shrink by the gap between the scope size and the requested
        // size. A 100 by 80 scope drawing at 60 by 50 is inset by 40 on the right and 30 at the
        // bottom.
        val widthDelta = Float.fromBits((wd.drawSize() shr 32).toInt()) - width
        val heightDelta = Float.fromBits((wd.drawSize() and 0xffffffffL).toInt()) - height
        (wd.drawContext().transform as CanvasTransform).inset(0.0f, 0.0f, widthDelta, heightDelta)
        try {
            // Nothing is drawn at zero alpha or with an empty or negative size. The inset is still
            // undone in finally.
            if (alpha > 0.0f && width > 0.0f && height > 0.0f) {
                if (this.usePaintLayer) {
                    // The layer bounds start at the origin, with width and height repacked into
                    // the same high and low halves.
                    val clipRect = Rects.fromOffsetAndSize(
                        0L,
                        (height.toRawBits().toLong() and 0xffffffffL) or (width.toRawBits().toLong() shl 32)
                    )
                    val kr = wd.drawContext().canvas()
                    var p = paint
                    if (p == null) {
                        p = Paints.create()
                        paint = p
                    }
                    // restore in finally keeps the saved layer balanced even if onDraw throws.
                    try {
                        kr.saveLayer(clipRect, p)
                        onDraw(wd)
                    } finally {
                        kr.restore()
                    }
                } else {
                    onDraw(wd)
                }
            }
        } finally {
            (wd.drawContext().transform as CanvasTransform).inset(-0.0f, -0.0f, -widthDelta, -heightDelta)
        }
    }
}
