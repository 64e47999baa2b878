/*
 * A mutable holder for the density, layout direction, canvas and packed size of a draw. The three
 * lateinit fields must be set before equals, hashCode or toString runs, or an
 * UninitializedPropertyAccessException is thrown.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection

internal class DrawParams {
    lateinit var density: DensityHolder
    lateinit var layoutDirection: LayoutDirection
    lateinit var canvas: DrawCanvas
    /**
     * The size is packed into one Long, compared through PackedSize.areEqual and printed through
     * PackedSize.format. It starts at 0 until assigned.
     */
    var size: Long = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DrawParams) return false
        return density == other.density &&
                layoutDirection == other.layoutDirection &&
                canvas == other.canvas &&
                PackedSize.areEqual(size, other.size)
    }

    override fun hashCode(): Int {
        var result = density.hashCode()
        result = result * 31 + layoutDirection.hashCode()
        result = result * 31 + canvas.hashCode()
        result = result * 31 + size.hashCode()
        return result
    }

    override fun toString(): String {
        return "DrawParams(density=" + density + ", layoutDirection=" + layoutDirection +
                ", canvas=" + canvas + ", size=" + PackedSize.format(size) + ")"
    }
}
