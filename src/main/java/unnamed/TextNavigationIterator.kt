/*
 * Steps through text one visible page at a time, where a page is the node's current bounds height
 * in pixels. getItemSpans moves forward from an offset and getSpanRange moves backward, each
 * mapping offsets to lines and adding or subtracting that height to find the far line.
 * getBoundaryOffset then turns that line into a text offset. Both read layoutResult and node, so
 * both must be set before either is called, and each returns null for empty text, an out-of-range
 * offset or a detached node.
 */
package unnamed

import androidx.compose.ui.semantics.b
import androidx.compose.ui.text.style.ResolvedTextDirection
import kotlin.math.roundToInt

/**
 * Text segment iterator that moves through the text by the visible height of the node.
 */
class TextNavigationIterator(
    state: Int,
    flag: Boolean
) : SpanSizeLookup(state, flag) {

    companion object {
        var instance: TextNavigationIterator? = null
        val rtlDirection = ResolvedTextDirection.Rtl
        val ltrDirection = ResolvedTextDirection.Ltr
    }

    /**
     * Must be assigned before any lookup, or access throws.
     */
    lateinit var layoutResult: TextFieldLayoutHolder
    lateinit var node: b

    // Start of the line when the paragraph runs against the search direction, else the line's last offset.
    fun getBoundaryOffset(
        offset: Int,
        searchDirection: ResolvedTextDirection
    ): Int {
        // The paragraph direction is read at the line start, so a line falls back to its start
        // whenever it runs against the search direction.
        val lineStart = layoutResult.getLineStart(offset)
        val paragraphDirection = layoutResult.getParagraphDirection(lineStart)
        return if (searchDirection != paragraphDirection) {
            layoutResult.getLineStart(offset)
        } else {
            layoutResult.layout.getLineEnd(offset, false) - 1
        }
    }

    /**
     * Forward page: returns start and exclusive end offsets.
     */
    override fun getItemSpans (offset: Int): IntArray? {
        if (text.isNotEmpty() && offset < text.length) {
            val nodeText = try {
                val boundsInNode = node.g()
                (boundsInNode.bottom - boundsInNode.top).roundToInt()
            } catch (e: IllegalStateException) {
                // detached node
                return null
            }
            // Negative offsets are clamped to zero.
            val startOffset = if (offset > 0) offset else 0
            val startLineIndex = layoutResult.layout.getLineForOffset(startOffset)
            val startLineTop =
                layoutResult.layout.getLineTop(startLineIndex) + nodeText
            val textFontSize =
                if (startLineTop < layoutResult.layout.getLineTop(layoutResult.layout.lineCount - 1)) {
                    layoutResult.layout.getLineForVerticalPosition(startLineTop)
                } else {
                    layoutResult.layout.lineCount
                }
            val endOffset = getBoundaryOffset(
                offset = textFontSize - 1, searchDirection = ltrDirection
            ) + 1

            return toIntPair(startOffset, endOffset)
        } else return null
    }
    /**
     * Backward page: the given offset is the exclusive end.
     */
    override fun getSpanRange(offset: Int): IntArray? {
        if (text.isNotEmpty() && offset > 0) {
            val boundsInNode = try {
                val configBounds = node.g()
                (configBounds.bottom - configBounds.top).roundToInt()
            } catch (e: IllegalStateException) {
                // detached node
                return null
            }
            val endOffset = when {
                // Offsets past the end are clamped to the text length.
                offset <= text.length -> offset
                else -> {
                    text.length
                }
            }
            val startLineIndex = layoutResult.layout.getLineForOffset(endOffset)
            val startLineTop =
                layoutResult.layout.getLineTop(startLineIndex) - boundsInNode
            val newEndOffset =
                if (startLineTop > 0.0f) layoutResult.layout.getLineForVerticalPosition(startLineTop)
                else 0
            val startOffset = getBoundaryOffset(
                offset = if (
                    endOffset == text.length && newEndOffset < startLineIndex
                ) newEndOffset + 1 else newEndOffset,
                searchDirection = rtlDirection
            )

            return toIntPair(startOffset, endOffset)
        } else return null
    }
}
