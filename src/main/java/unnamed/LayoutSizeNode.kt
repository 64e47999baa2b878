/*
 * Layout modifier node that measures its child and passes the packed size and the constraints to
 * measureAction, which returns an anchor set and a target value. When the anchors differ from the
 * ones anchoredState holds, they are stored and the target is applied. Anchors are recomputed on
 * every non-lookahead pass, but only on the first lookahead pass after creation or onReset. The
 * child is placed at the position SwipeableHelper3D.sizePack builds from orientation and the
 * negated, rounded anchoredState.z().
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import kotlin.math.roundToInt

class LayoutSizeNode : ModifierNode(), androidx.compose.ui.node.f {
    lateinit var anchoredState: androidx.compose.material3.internal.d
    lateinit var measureAction: (PackedSize, LayoutConstraints) -> Pair<AnchorSet, Any>
    lateinit var orientation: Orientation
    var measured = false

    override fun onReset() {
        measured = false
    }

    override fun d(
        scope: MeasureContext,
        measurable: MeasurableNode,
        constraints: Long
    ): MeasureOutcome {
        val placeable = measurable.measure(constraints)
        // After the first lookahead pass sets measured, later lookahead passes skip this block;
        // non-lookahead passes always run it.
        if (!scope.isLookingAhead || !measured) {
            // Width in the high 32 bits, height in the low 32 bits
            val rawSize = (placeable.measuredWidth.toLong() shl 32) or
                    (placeable.measuredHeight.toLong() and 0xFFFFFFFFL)

            val (anchors, any) = measureAction(
                    PackedSize(rawSize),
                    LayoutConstraints(constraints)
                )
            val newAnchors = anchors
            // An unchanged anchor set leaves anchoredState untouched, so the target value is only
            // applied when the anchors change.
            if (anchoredState.d() != newAnchors) {
                anchoredState.l.value = newAnchors
                val velocity = anchoredState.m
                val targetValue = any

                // In this branch the target's position in the new anchors is looked up. A NaN
                // position leaves the offset alone and skips h(null), but g(any) still runs.
                if (anchoredState.e.b.g()) {
                    try {
                        val offset = anchoredState.d().positionOf(targetValue)

                        if (!offset.isNaN()) {
                            velocity.setOffset(offset)
                            anchoredState.h(null)
                        }

                        anchoredState.g(any)
                    } finally {
                        // Runs even if positionOf or g throws, so e.b is always passed null on the
                        // way out.
                        anchoredState.e.b.c(null)
                    }
                } else {
                    anchoredState.h(any)
                }
            }
        }

        // Once a lookahead pass has run, measured stays true until onReset. A non-lookahead pass
        // keeps whatever value it had.
        measured = scope.isLookingAhead || measured

        return scope.layout(placeable.measuredWidth, placeable.measuredHeight) {
            val pos =
                SwipeableHelper3D.sizePack(orientation, -anchoredState
                    .z().roundToInt(), 0)

            placeable.placeRelativeWithLayer(pos.x, pos.y)
        }
    }
}
