/*
 * Shows a child taller than the available space through a vertical window that follows the cursor.
 * The cursor offset is mapped from the original to the transformed text, and its rectangle is read
 * from the latest layout result. scrollerPosition then chooses the offset applied at placement.
 * The scroll state lives in scrollerPosition, which equals compares by identity.
 */
package unnamed

import androidx.compose.ui.layout.e

internal class VerticalScrollLayout(
    val scrollerPosition: ScrollableDragState,
    val cursorOffset: Int,
    val transformedText: TransformedText,
    val textLayoutResultProvider: () -> TextLayoutResult?
) : e {
    override fun MeasureScope.d(measurable: Measurable, constraints: Long): MeasureResult {

        // Measure with an unbounded max height, then clip the layout height to the incoming max height.
        val placeable = measurable.measure(Constraints.copy(constraints, 0, 0, 0, Int.MAX_VALUE, 7))
        val width = placeable.width
        // E.g. a 900-pixel child under a max height of 400 reports height 400, while
        // placeable.height stays 900 for the scroller.
        val height = placeable.height.coerceAtMost(Constraints.maxHeight(constraints))

        // The provider is read during placement; a null layout result passes a null cursor
        // rectangle to update.
        return MeasureScope.layout(this, width, height) { scope ->

            val cursorRect = textLayoutResultProvider()?.getCursorRect(
                transformedText.offsetMapping.originalToTransformed(cursorOffset)
            )

            // Keep the cursor visible, then shift the content up by the scroll offset.
            scrollerPosition.update(cursorRect, height, placeable.height)
            // A negative y moves the content up; in the example above, an offset of 300 shows
            // child rows 300 to 699.
            placeable.place(scope, 0, -scrollerPosition.offset)
        }
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VerticalScrollLayout) return false
        // The scroller state must be the same instance, while the provider lambda is compared with
        // ==.
        if (scrollerPosition !== other.scrollerPosition) return false
        if (cursorOffset != other.cursorOffset) return false
        if (transformedText != other.transformedText) return false
        return textLayoutResultProvider == other.textLayoutResultProvider
    }

    override fun hashCode(): Int {
        var result = scrollerPosition.hashCode()
        result = 31 * result + cursorOffset
        result = 31 * result + transformedText.hashCode()
        result = 31 * result + textLayoutResultProvider.hashCode()
        return result
    }

    override fun toString(): String =
        "VerticalScrollLayoutModifier(" +
                "scrollerPosition=$scrollerPosition, " +
                "cursorOffset=$cursorOffset, " +
                "transformedText=$transformedText, " +
                "textLayoutResultProvider=$textLayoutResultProvider" +
                ")"
}
