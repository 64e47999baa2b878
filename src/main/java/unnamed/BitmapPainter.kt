/*
 * Draws a bitmap region of a packed width/height size, scaled to the draw scope's current size.
 * Alpha and color filter set through the apply methods are stored and passed, with filterQuality,
 * into each drawImage call. The region is checked against the bitmap once, at construction.
 */
package unnamed

class BitmapPainter(
    private val image: BitmapImage,
    private val srcSize: Long, // IntSize packed into a Long
) : PainterBase() {

    private var alpha = 1.0f
    private var colorFilter: ColorTint? = null

    private val size: Long // IntSize packed into a Long

    /** Select the sampling algorithm used when scaling [image]. */
    var filterQuality: Int = 1

    init {
        // Width sits in the high 32 bits and height in the low 32. Both must be non-negative and
        // fit the bitmap. For example, (100 shl 32) or 50 passes only for a bitmap at least 100
        // wide and 50 high. Otherwise require throws IllegalArgumentException.
        require(
            (srcSize shr 32).toInt() >= 0 &&
                (srcSize and 0xffffffffL).toInt() >= 0 &&
                (srcSize shr 32).toInt() <= image.bitmap.width &&
                (srcSize and 0xffffffffL).toInt() <= image.bitmap.height,
        )
        size = srcSize
    }

    override val intrinsicSize: Long
        get() = ClipboardManagerHolder.toSize(size)

    /**
     * The value is only kept here. The next onDraw passes it to drawImage.
     */
    override fun applyAlpha(alpha: Float): Boolean {
        this.alpha = alpha
        return true
    }

    override fun applyColorFilter(colorFilter: ColorTint?): Boolean {
        this.colorFilter = colorFilter
        return true
    }

    override fun onDraw(drawScope: DrawScope2) {
        // The scope size packs two float bit patterns. Each is rounded to an int and repacked, so
        // 10.6 x 4.2 becomes (11 shl 32) or 4. The low half is masked because a negative rounded
        // value would otherwise sign-extend into the high bits.
        val targetMsb =
            Math.round(Float.fromBits((drawScope.size shr 32).toInt())).toLong() shl 32
        val targetLsb =
            Math.round(Float.fromBits((drawScope.size and 0xffffffffL).toInt())).toLong() and (4294967295L)

        DrawScope2.drawImage(
            drawScope,
            image,
            srcSize,
            targetMsb or targetLsb,
            alpha = alpha,
            colorFilter = colorFilter,
            filterQuality = filterQuality,
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BitmapPainter) return false

        // The offset term compares 0L with 0L. Alpha and colorFilter take no part in equality or
        // in hashCode.
        return image == other.image &&
            PackedIntPair.areEqual(0L, 0L) &&
            PackedSize.areEqual(srcSize, other.srcSize) &&
            filterQuality == other.filterQuality
    }

    override fun hashCode(): Int {
        var result = image.hashCode() * 31
        result = (result + 0L.hashCode()) * 31
        result = (result + srcSize.hashCode()) * 31
        return result + filterQuality.hashCode()
    }

    override fun toString(): String {
        return "BitmapPainter(" +
            "image=$image, " +
            "srcOffset=${PackedIntPair.format(0L)}, " +
            "srcSize=${PackedSize.toDisplayString(srcSize)}, " +
            "filterQuality=${
                when (filterQuality) {
                    0 -> "None"
                    1 -> "Low"
                    2 -> "Medium"
                    3 -> "High"
                    else -> "Unknown"
                }
            }" +
            ")"
    }
}
