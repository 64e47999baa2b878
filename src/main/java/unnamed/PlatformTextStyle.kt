/*
 * Holds an optional span style and paragraph style with value equality. Two instances are equal
 * when both parts are equal, and nulls match each other. The hash is span × 31 + paragraph, with
 * null counting as 0.
 */
package unnamed

class PlatformTextStyle public constructor(
    spanStyle: SpanStyleOptions?,
    paragraphStyle: PlatformParagraphStyle?
) {
    override fun toString(): String {
        return "PlatformTextStyle(spanStyle=" + this.spanStyle + ", paragraphSyle=" + this.paragraphStyle + ')'
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PlatformTextStyle) {
            return false
        }
        val it: PlatformTextStyle = other
        if (this.paragraphStyle != it.paragraphStyle) {
            return false
        }
        if (this.spanStyle != it.spanStyle) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val hashCode: Int
        val h: Int
        val spanStyle: SpanStyleOptions? = this.spanStyle
        if (spanStyle != null) {
            hashCode = spanStyle.hashCode()
        } else {
            hashCode = 0
        }
        // For example, span hash 5 with a null paragraph style gives 5 × 31 + 0 = 155.
        h =
            (hashCode * 31 + (if (this.paragraphStyle != null) this.paragraphStyle.hashCode() else 0))
        return h
    }

    public final val spanStyle: SpanStyleOptions? = spanStyle

    public final val paragraphStyle: PlatformParagraphStyle? = paragraphStyle
}
