/*
 * Text element whose equality and hash cover all fourteen constructor properties: the text, the
 * span list, the overflow mode, two nullable brushes, and the numeric layout and spacing settings.
 * Two instances built from the same values are equal and hash alike.
 */
package unnamed

class TextElement2(
    val text: String,
    val spans: List<Any?>,
    val overflow: Int,
    val color: BrushPainter?,
    val fontSize: Float,
    val fontFamily: BrushPainter?,
    val letterSpacing: Float,
    val lineHeight: Float,
    val maxLines: Int,
    val minLines: Int,
    val textIndent: Float,
    val paragraphSpacing: Float,
    val startPadding: Float,
    val endPadding: Float
) : TextBase() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextElement2) return false
        // The scalar properties are compared first and the span list last, so the
        // element-by-element list comparison runs only when everything else matches.
        if (text != other.text
            || color != other.color
            || fontSize != other.fontSize
            || fontFamily != other.fontFamily
            || letterSpacing != other.letterSpacing
            || lineHeight != other.lineHeight
            || maxLines != other.maxLines
            || minLines != other.minLines
            || textIndent != other.textIndent
            || paragraphSpacing != other.paragraphSpacing
            || startPadding != other.startPadding
            || endPadding != other.endPadding
            || overflow != other.overflow) {
            return false
        }
        if (spans != other.spans) return false
        return true
    }

    /**
     * Uses the same fields as equals in a different order, multiplying by 31 at each step.
     * Nullable color and fontFamily contribute 0 when null, floats hash by their bits, and the
     * span list hashes from its elements in order.
     */
    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + spans.hashCode()
        result = 31 * result + color.hashCode()
        result = 31 * result + fontSize.hashCode()
        result = 31 * result + fontFamily.hashCode()
        result = 31 * result + letterSpacing.hashCode()
        result = 31 * result + lineHeight.hashCode()
        result = 31 * result + maxLines.hashCode()
        result = 31 * result + minLines.hashCode()
        result = 31 * result + textIndent.hashCode()
        result = 31 * result + paragraphSpacing.hashCode()
        result = 31 * result + startPadding.hashCode()
        result = 31 * result + endPadding.hashCode()
        result = 31 * result + overflow.hashCode()
        return result
    }
}
