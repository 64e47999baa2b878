/*
 * Paints with a shader made by the subclass, rebuilding it only when the requested size changes.
 * applyPaint first refreshes the cached holder, then writes black colour, the shader and the alpha
 * to the paint, each only when the paint's current value differs.
 */
package unnamed

import android.graphics.Paint
import android.graphics.Shader

/**
 * Brush that creates a new [Shader] only when the size changes.
 */
abstract class ShaderBrush : BrushPainter() {
    var cachedShader: ValueHolder? = null
    /**
     * Last size a shader was built for; reset to this same starting value whenever an empty size
     * drops the cache.
     */
    var size: Long = 9205357640488583168L

    abstract fun createShader(size: Long): Shader

    override fun applyPaint(alpha: Float, size: Long, paint: PaintWrapper) {
        var shaderCache = cachedShader
        if (shaderCache == null || !FloatMath.equal(this.size, size)) {
            // An empty size yields no shader, so the null cache makes the shader check below clear
            // the paint's shader.
            if (FloatMath.isEmpty(size)) {
                shaderCache = null
                cachedShader = shaderCache
                this.size = 9205357640488583168L
            } else {
                // The holder is created once and reused, and only its value is replaced by the
                // newly created shader.
                shaderCache = cachedShader ?: ValueHolder(6, false).also {
                    cachedShader = it
                }
                shaderCache.value = createShader(size)
                cachedShader = shaderCache
                this.size = size
            }
        }

        val nativePaint = paint.internalPaint as Paint

        // Colour is written only when the paint is not already black, which avoids a redundant
        // write.
        if (!RippleHelper.equal(AnimatorUtils.fromArgb(nativePaint.color), Color2.black)) {
            paint.setColor(Color2.black)
        }

        if ((paint.shader as Shader?) != (shaderCache?.value as Shader?)) {
            paint.setShader(shaderCache?.value as Shader?)
        }

        // Paint alpha is stored as 0 to 255, so dividing by 255 gives the 0 to 1 scale, e.g. 128
        // becomes about 0.502.
        val nativeAlpha = nativePaint.alpha / 255.0f

        if (nativeAlpha == alpha) return

        paint.setAlpha(alpha)
    }
}
