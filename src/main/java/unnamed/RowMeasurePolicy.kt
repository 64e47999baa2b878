/*
 * Row layout policy. measure unpacks the constraint bounds and the arrangement spacing in pixels
 * and hands them, with an empty placeable slot array, to EventFactory.layout. place and
 * placeHorizontal then position the measured items, with horizontalArrangement deciding the
 * offsets. The two min intrinsic methods split a given size among the children, unweighted first
 * and weighted by share after, and return the largest single child result. The two max intrinsic
 * methods add up the unweighted children, scale the weighted ones to the largest value needed per
 * unit of weight, and add the gaps.
 */
package unnamed

import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

class RowMeasurePolicy(
    @JvmField val horizontalArrangement: HorizontalArrangement,
    val verticalAlignment: VerticalAlignment
) : LayoutPolicy, IntrinsicMeasurePolicy {
    override fun measure(
        measureScope: PointerEventHandler,
        measurables: List<NumericSource>,
        constraints: Long
    ): SizedSurface {
        // The four bounds come out of the single packed constraints long. The placeable array has
        // one slot per child and starts with every slot null.
        return EventFactory.layout(
            this,
            PackedConstraints.minWidth(constraints),
            PackedConstraints.maxWidth(constraints),
            PackedConstraints.minHeight(constraints),
            PackedConstraints.maxHeight(constraints),
            measureScope.toPx(horizontalArrangement.spacing()),
            measureScope,
            measurables,
            arrayOfNulls<PlacedItem>(measurables.size),
            measurables.size
        )
    }

    override fun minIntrinsicWidth(
        scope: LayoutScope,
        measurables: List<NumericSource>,
        height: Int
    ): Int {
        // The spacing is converted to pixels before the empty check, so an empty list still
        // performs that conversion.
        val rowSpacing = scope.toPx(horizontalArrangement.spacing())
        if (measurables.isEmpty()) {
            return 0
        }
        // There are n - 1 gaps between n children; for example, 3 children with 8px spacing give
        // 16.
        val totalSpacing = (measurables.size - 1) * rowSpacing
        var totalWeight = 0f
        var maxChildrenWidth = 0
        // Tracks the space already taken: the gaps, capped at height, plus each unweighted child's
        // share. Because each share is at most height minus this value, it never exceeds height
        // unless a child reports a negative preferred size.
        var remainingSpace = min(totalSpacing, height)
        for (measurable in measurables) {
            val weight = BaseAdapter2.toWeight(BaseAdapter2.weightOf(measurable))
            // A weight of 0 marks an unweighted child. Negative weights match neither branch in
            // either pass, so those children are ignored.
            if (weight == 0f) {
                val preferred = measurable.previous(thickness = Int.MAX_VALUE)
                // An unbounded height stays Int.MAX_VALUE instead of being reduced by the space
                // already used.
                val alloc = if (height == Int.MAX_VALUE) {
                    Int.MAX_VALUE
                } else {
                    height - remainingSpace
                }
                // Worked example with height 100, spacing 8, and unweighted children preferring 30
                // and 80: the space used starts at 16, the first child gets 30 (used 46), and the
                // second is cut to 54 (used 100).
                val width = min(preferred, alloc)
                remainingSpace += width
                maxChildrenWidth = max(maxChildrenWidth, measurable.clamp(thickness = width))
            } else if (weight > 0f) {
                totalWeight += weight
            }
        }
        // The leftover after the unweighted children is divided by total weight and rounded. For
        // example, 60 left with weights 1 and 2 gives 20 per weight, so the children get 20 and
        // 40. With no weighted children the value stays 0 and the second loop adds nothing.
        val spacePerWeight = if (totalWeight == 0f) {
            0
        } else if (height == Int.MAX_VALUE) {
            Int.MAX_VALUE
        } else {
            (max(height - remainingSpace, 0) / totalWeight).roundToInt()
        }
        for (measurable in measurables) {
            val weight = BaseAdapter2.toWeight(BaseAdapter2.weightOf(measurable))
            if (weight > 0f) {
                // An unbounded share passes through as exactly Int.MAX_VALUE instead of being
                // multiplied by the weight.
                val allocatedSpace = if (spacePerWeight != Int.MAX_VALUE) {
                    (spacePerWeight * weight).roundToInt()
                } else {
                    Int.MAX_VALUE
                }
                maxChildrenWidth = max(maxChildrenWidth, measurable.clamp(thickness = allocatedSpace))
            }
        }
        // The result is the maximum over the children, not a sum, so spacing affects it only by
        // shrinking what each child is given.
        return maxChildrenWidth
    }

    /**
     * Runs the same two passes as minIntrinsicWidth, with width as the size to divide and each
     * child's scale result in place of clamp. A change to one method usually belongs in both.
     */
    override fun minIntrinsicHeight(
        scope: LayoutScope,
        measurables: List<NumericSource>,
        width: Int
    ): Int {
        val rowSpacing = scope.toPx(horizontalArrangement.spacing())
        if (measurables.isEmpty()) {
            return 0
        }
        val totalSpacing = (measurables.size - 1) * rowSpacing
        var totalWeight = 0f
        var maxChildrenHeight = 0
        var remainingSpace = min(totalSpacing, width)
        for (measurable in measurables) {
            val weight = BaseAdapter2.toWeight(BaseAdapter2.weightOf(measurable))
            if (weight == 0f) {
                val preferred = measurable.previous(thickness = Int.MAX_VALUE)
                val alloc = if (width == Int.MAX_VALUE) {
                    Int.MAX_VALUE
                } else {
                    width - remainingSpace
                }
                val w = min(preferred, alloc)
                remainingSpace += w
                maxChildrenHeight = max(maxChildrenHeight, measurable.scale(thickness = w))
            } else if (weight > 0f) {
                totalWeight += weight
            }
        }
        val spacePerWeight = if (totalWeight == 0f) {
            0
        } else if (width == Int.MAX_VALUE) {
            Int.MAX_VALUE
        } else {
            (max(width - remainingSpace, 0) / totalWeight).roundToInt()
        }
        for (measurable in measurables) {
            val weight = BaseAdapter2.toWeight(BaseAdapter2.weightOf(measurable))
            if (weight > 0f) {
                val allocatedSpace = if (spacePerWeight != Int.MAX_VALUE) {
                    (spacePerWeight * weight).roundToInt()
                } else {
                    Int.MAX_VALUE
                }
                maxChildrenHeight = max(maxChildrenHeight, measurable.scale(thickness = allocatedSpace))
            }
        }
        return maxChildrenHeight
    }

    override fun maxIntrinsicWidth(
        scope: LayoutScope,
        measurables: List<NumericSource>,
        height: Int
    ): Int {
        return measureMaxIntrinsicWidth(measurables, height, scope)
    }

    override fun maxIntrinsicHeight(
        scope: LayoutScope,
        measurables: List<NumericSource>,
        width: Int
    ): Int {
        return measureMaxIntrinsicHeight(measurables, width, scope)
    }

    private fun measureMaxIntrinsicWidth(
        measurables: List<NumericSource>,
        availableHeight: Int,
        scope: LayoutScope
    ): Int {
        // Unlike the min methods, this measures every child against the same availableHeight and
        // does not subtract what earlier children used.
        val rowSpacing = scope.toPx(horizontalArrangement.spacing())
        if (measurables.isEmpty()) {
            return 0
        }
        // Holds the largest value needed per unit of weight among the weighted children. Applying
        // it to the total weight gives every weighted child at least its own value.
        var totalSpacingPerWeight = 0
        var totalWeight = 0f
        var maxUnspacedWidth = 0
        for (measurable in measurables) {
            val weight = BaseAdapter2.toWeight(BaseAdapter2.weightOf(measurable))
            val width = measurable.previous(availableHeight)
            if (weight == 0f) {
                maxUnspacedWidth += width
            } else if (weight > 0f) {
                totalWeight += weight
                // For example, a weight-2 child measuring 50 needs 25 per weight, and a weight-1
                // child measuring 30 needs 30, so 30 is kept.
                totalSpacingPerWeight = max(totalSpacingPerWeight, (width / weight).roundToInt())
            }
        }
        // Worked example with one unweighted child of 40, the two weighted children above and
        // spacing 8: 40 + 3 * 30 = 130, plus 2 gaps of 8, gives 146.
        val unspacedWidth = maxUnspacedWidth + (totalWeight * totalSpacingPerWeight).roundToInt()
        return unspacedWidth + (measurables.size - 1) * rowSpacing
    }

    /**
     * Mirrors measureMaxIntrinsicWidth with availableWidth as the input and each child's next
     * result as its size.
     */
    private fun measureMaxIntrinsicHeight(
        measurables: List<NumericSource>,
        availableWidth: Int,
        scope: LayoutScope
    ): Int {
        val rowSpacing = scope.toPx(horizontalArrangement.spacing())
        if (measurables.isEmpty()) {
            return 0
        }
        var totalSpacingPerWeight = 0
        var totalWeight = 0f
        var maxUnspacedHeight = 0
        for (measurable in measurables) {
            val weight = BaseAdapter2.toWeight(BaseAdapter2.weightOf(measurable))
            val height = measurable.next(availableWidth)
            if (weight == 0f) {
                maxUnspacedHeight += height
            } else if (weight > 0f) {
                totalWeight += weight
                totalSpacingPerWeight = max(totalSpacingPerWeight, (height / weight).roundToInt())
            }
        }
        val unspacedHeight = maxUnspacedHeight + (totalWeight * totalSpacingPerWeight).roundToInt()
        return unspacedHeight + (measurables.size - 1) * rowSpacing
    }

    /**
     * The third argument is 0 in both branches; bottom only chooses between
     * FlowUtils2.wrapConstraints and ConstraintsFactory.create.
     */
    override fun childConstraints(
        start: Int,
        end: Int,
        top: Int,
        bottom: Boolean
    ): Long {
        return if (bottom) {
            FlowUtils2.wrapConstraints(start, end, 0, top)
        } else {
            ConstraintsFactory.create(start, end, 0, top)
        }
    }

    override fun place(
        items: Array<PlacedItem>,
        positionScope: PointerEventHandler,
        scope: IntArray,
        left: Int,
        right: Int
    ): SizedSurface {
        // The placement work is packaged as a TaskQueryFunction holding the items, this policy,
        // right and the scope array, and it runs through pointerInputHandler with left and right
        // as the size.
        return PointerEventHandler.pointerInputHandler(
            positionScope,
            left,
            right,
            TaskQueryFunction(items, this, right, scope)
        )
    }

    override fun placeHorizontal(
        left: Int,
        right1: IntArray,
        widths: IntArray,
        context: PointerEventHandler
    ) {
        // How direction changes the positions is left to the arrangement, which receives
        // context.layoutDirection.
        this.horizontalArrangement.arrange(context, left, right1, context.layoutDirection, widths)
    }

    override fun placeableWidth(item: PlacedItem): Int {
        return item.measuredWidth
    }

    override fun placeableHeight(item: PlacedItem): Int {
        return item.measuredHeight
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        // Requires an exact class match, so an instance of a subclass never equals a
        // RowMeasurePolicy.
        if (o == null || javaClass != o.javaClass) return false

        val that = o as RowMeasurePolicy
        if (this.horizontalArrangement != that.horizontalArrangement) return false
        return this.verticalAlignment == that.verticalAlignment
    }

    override fun hashCode(): Int {
        var result = horizontalArrangement.hashCode()
        // Only the alignment's bias is hashed, while equals compares whole alignments. The
        // contract holds as long as equal alignments have equal bias.
        result = 31 * result + verticalAlignment.bias.hashCode()
        return result
    }

    override fun toString(): String {
        return "RowMeasurePolicy(horizontalArrangement=$horizontalArrangement, verticalAlignment=$verticalAlignment)"
    }
}
