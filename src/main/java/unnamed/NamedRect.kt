/*
 * NamedRect keeps a named InsetValues in rectState and answers the four IntrinsicMeasurePolicy
 * queries by reading one side of it each. Every read goes through getRect and every write through
 * setRect, which both reach the stored value through a cast to SnapshotValue.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection

class NamedRect(initial: InsetValues, val name: String) : IntrinsicMeasurePolicy {

    val rectState: MutableValue

    init {
        // Each instance starts with the InsetValues passed in. Later changes must go through
        // setRect.
        rectState = androidx.compose.runtime.k.f(initial)
    }

    override fun minIntrinsicWidth(density: DensityHolder): Int {
        return getRect().top
    }

    override fun minIntrinsicWidthFor(density: DensityHolder, direction: LayoutDirection): Int {
        return getRect().left
    }

    override fun minIntrinsicHeight(density: DensityHolder): Int {
        return getRect().bottom
    }

    override fun minIntrinsicHeightFor(density: DensityHolder, direction: LayoutDirection): Int {
        return getRect().right
    }

    fun getRect(): InsetValues {
        // The stored value is cast back to InsetValues, so only setRect should write it.
        return (rectState as SnapshotValue).value as InsetValues
    }

    fun setRect(rect: InsetValues) {
        (rectState as SnapshotValue).value = rect
    }

    override fun equals(obj: Any?): Boolean {
        if (obj === this) {
            return true
        }
        // Any object that is not a NamedRect is unequal. For two NamedRects only the rects are
        // compared, and the names play no part.
        val rect = obj as? NamedRect ?: return false
        return getRect() == rect.getRect()
    }

    override fun hashCode(): Int {
        return name.hashCode()
    }

    override fun toString(): String {
        // The builder is filled up to "bottom=", then the bottom value and ')' are passed to
        // StringHelpers.appendAndClose to finish the text.
        return StringHelpers.appendAndClose(
            StringBuilder(name).append("(left=").append(getRect().left)
                .append(", top=").append(getRect().top)
                .append(", right=").append(getRect().right)
                .append(", bottom="),
            getRect().bottom,
            ')'
        )
    }
}
