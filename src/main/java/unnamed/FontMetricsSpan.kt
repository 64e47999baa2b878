/*
 * A ReplacementSpan that draws nothing. When measured, it records the paint's integer font metrics
 * and sets a flag.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan

class FontMetricsSpan : ReplacementSpan() {

    /**
     * Becomes true when getSize is called.
     */
    var measured = false
    lateinit var fontMetrics: Paint.FontMetricsInt

    override fun draw(canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
    }

    override fun getSize(paint: Paint, charSequence: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        measured = true
        val oldTextSize = paint.textSize
        fontMetrics = paint.fontMetricsInt
        // Requires the descent to be greater than the ascent, so the line height is positive.
        require(fontMetrics.descent > fontMetrics.ascent) { "Invalid fontMetrics: line height can not be negative." }
        throw NullPointerException()
    }
}
