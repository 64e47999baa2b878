/*
 * Lays out a bar from three children found by layoutId: navigationIcon, actionIcons and title. If
 * any of them is missing, first() throws NoSuchElementException. The icons are measured first, and
 * the title gets the width they leave. The bar height is the larger of titleSpacing and the title
 * height, and the layout adds the provider's extra space below it when the height is bounded. The
 * navigation icon sits at the start, the actions at the end and the title right after the
 * navigation icon, each centred vertically within the bar. placeRelative mirrors this order in
 * right-to-left layouts.
 */
package unnamed

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import kotlin.math.roundToInt

class IntrinsicRowMeasurePolicy(
    val extraSpaceProvider: FloatProvider,
    val titleSpacing: Dp
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {

        // Measure the icon slots without a minimum width
        val navMeasurable = measurables.first { it.layoutId == "navigationIcon" }
        val navPlaceable = navMeasurable.measure(
            constraints.copy(
                minWidth = 0
            )
        )

        val actionsMeasurable = measurables.first { it.layoutId == "actionIcons" }
        val actionsPlaceable = actionsMeasurable.measure(
            constraints.copy(
                minWidth = 0
            )
        )

        // The title may only use the width left over by the navigation icon and the actions
        val maxWidthFinal = when {
            // An unbounded width passes through unchanged instead of having the icon widths
            // subtracted from Infinity.
            constraints.maxWidth == Constraints.Infinity -> constraints.maxWidth
            else -> {
                val reservedWidth = navPlaceable.width + actionsPlaceable.width
                // For example, with a maxWidth of 360, a 48-wide navigation icon and 96-wide
                // actions, the title gets 216. If the icons are wider than the whole row, this
                // goes negative and the title gets 0.
                val available = constraints.maxWidth - reservedWidth
                if (available < 0) 0 else available
            }
        }

        val titlePlaceable = measurables.first { it.layoutId == "title" }.measure(
            constraints.copy(
                minWidth = 0,
                maxWidth = maxWidthFinal
            )
        )

        // A title with no baseline yields 0, which selects centring by height further down.
        val titleBaseline = if (titlePlaceable[LastBaseline] != AlignmentLine.Unspecified) {
            titlePlaceable[LastBaseline]
        } else {
            0
        }

        // A NaN offset counts as no extra space
        val extraSpaceValue = extraSpaceProvider.invoke()
        // For example, 12.6 rounds to 13. A negative value shrinks the layout.
        val extraSpace = if (extraSpaceValue.isNaN()) 0 else extraSpaceValue.roundToInt()

        val barHeight = maxOf(titleSpacing.roundToPx(), titlePlaceable.height)

        // With an unbounded height the extra space is ignored. Otherwise, a 64 bar with -20 extra
        // space gives 44, and the floor of 0 stops a large negative value from producing a
        // negative height.
        val finalHeight = if (constraints.maxHeight == Constraints.Infinity) {
            barHeight
        } else {
            (barHeight + extraSpace).coerceAtLeast(0)
        }

        return layout(
            width = constraints.maxWidth,
            height = finalHeight
        ) {
            // The bar keeps its own height and sits at the bottom of the layout
            val barTop = finalHeight - barHeight

            navPlaceable.placeRelative(
                x = 0,
                y = barTop + (barHeight - navPlaceable.height) / 2
            )

            // The title's last baseline is kept on the bar's vertical centre line when it has one
            val titleY = if (titleBaseline > 0) {
                // The title's top is placed half its baseline above the centre. For example, with
                // barTop 0, a bar of 64 and a baseline of 20, titleY is 32 - 10 = 22, so the
                // baseline lands at 42.
                barTop + barHeight / 2 - titleBaseline / 2
            } else {
                barTop + (barHeight - titlePlaceable.height) / 2
            }
            titlePlaceable.placeRelative(
                x = navPlaceable.width,
                y = titleY
            )

            actionsPlaceable.placeRelative(
                x = constraints.maxWidth - actionsPlaceable.width,
                y = barTop + (barHeight - actionsPlaceable.height) / 2
            )
        }
    }

    override fun IntrinsicMeasureScope.minIntrinsicWidth(
        measurables: List<IntrinsicMeasurable>,
        height: Int
    ): Int {
        // Sums every child, including any child that is not one of the three slots.
        return measurables.sumOf { it.minIntrinsicWidth(height) }
    }

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(
        measurables: List<IntrinsicMeasurable>,
        height: Int
    ): Int {
        // Width is the sum of all slots
        return measurables.sumOf { it.maxIntrinsicWidth(height) }
    }

    override fun IntrinsicMeasureScope.minIntrinsicHeight(
        measurables: List<IntrinsicMeasurable>,
        width: Int
    ): Int {
        // Height is the tallest slot, but never less than the bar height
        return maxOf(
            titleSpacing.roundToPx(),
            measurables.maxOfOrNull { it.minIntrinsicHeight(width) } ?: 0
        )
    }

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(
        measurables: List<IntrinsicMeasurable>,
        width: Int
    ): Int {
        // Mirrors minIntrinsicHeight, using the children's max intrinsic heights with the same
        // titleSpacing floor.
        return maxOf(
            titleSpacing.roundToPx(),
            measurables.maxOfOrNull { it.maxIntrinsicHeight(width) } ?: 0
        )
    }
}
