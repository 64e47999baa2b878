/*
 * Holds the lookahead-pass measurement and placement of one NodeCoordinator and exposes it as a
 * LookaheadCapablePlaceable. Parent and child are found through the coordinator's wrappedBy and
 * wrapped links. Density, font scale, layout direction and parent data are read straight from the
 * coordinator. setMeasureResult must run before measureResult is read, which placeSelf and
 * placeChildren both do. placeAt records the position through placeSelf and then places children
 * unless placing shallowly.
 */
package unnamed

import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.LookaheadCapablePlaceable
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.unit.LayoutDirection

/** Lookahead-представление координатора [coordinator]. */
abstract class LookaheadDelegate(val coordinator: NodeCoordinator) : LookaheadCapablePlaceable(), Measurable {
    /** Выравнивающие линии последнего результата измерения. */
    var oldAlignmentLines: LinkedHashMap<AlignmentLine, Int>? = null

    /**
     * Backing value for measureResult. It is null until setMeasureResult stores a non-null result,
     * and hasMeasureResult reports whether it is set.
     */
    var _measureResult: MeasureResult? = null

    final override var position: IntOffset = IntOffset.Zero

    /**
     * Created once per delegate and returned on every read of coordinates.
     */
    val lookaheadLayoutCoordinates = LookaheadLayoutCoordinates(this)

    val cachedAlignmentLinesMap = MutableObjectIntMap<AlignmentLine>()

    final override val parentData: Any?
        get() = coordinator.parentData

    final override val child: LookaheadCapablePlaceable?
        get() = coordinator.wrapped?.lookaheadDelegate

    final override val coordinates: LayoutCoordinates
        get() = lookaheadLayoutCoordinates

    final override val hasMeasureResult: Boolean
        get() = _measureResult != null

    final override val layoutNode: LayoutNode
        get() = coordinator.layoutNode

    /**
     * Throws instead of returning a fallback, so reading it before measurement fails at once.
     */
    final override val measureResult: MeasureResult
        get() = _measureResult
            ?: throw ExceptionFactory.withMessage(
                "LookaheadDelegate has not been measured yet when measureResult is requested."
            )

    final override val parent: LookaheadCapablePlaceable?
        get() = coordinator.wrappedBy?.lookaheadDelegate

    final override fun replace() {
        // Places again at the stored position with zIndex 0 and no layer block, which reruns child
        // placement unless placing shallowly.
        placeAt(position, 0f, null)
    }

    open fun placeChildren() {
        measureResult.placeChildren()
    }

    fun placeSelf(position: IntOffset) {
        // Notifying the lookahead pass and invalidating alignment lines happen only on an actual
        // move. Rulers are still captured on every call unless the placement is for alignment.
        if (this.position != position) {
            this.position = position
            val coordinator = this.coordinator
            coordinator.layoutNode.layoutDelegate.lookaheadPassDelegate
                ?.notifyChildrenUsingLookaheadCoordinatesWhilePlacing()
            LookaheadCapablePlaceable.invalidateAlignmentLinesFromPositionChange(coordinator)
        }
        if (!isPlacingForAlignment) {
            captureRulers(measureResult)
        }
    }

    /**
     * Суммирует позиции от `this` до [ancestor]; при [excludingAgentOffset] пропускает
     * делегаты, размещённые в движущейся системе отсчёта.
     */
    fun positionIn(ancestor: LookaheadDelegate, excludingAgentOffset: Boolean): IntOffset {
        var current: LookaheadDelegate = this
        var offset = IntOffset.Zero
        // Walks up through wrappedBy until it reaches ancestor, so ancestor must lie on this
        // chain; otherwise the !! fails at the root. Example: this at (2,3), its parent at (5,0),
        // and ancestor being the parent's parent gives (7,3). The ancestor's own position is never
        // added.
        while (current != ancestor) {
            if (!current.isPlacedUnderMotionFrameOfReference || !excludingAgentOffset) {
                offset += current.position
            }
            current = current.coordinator.wrappedBy!!.lookaheadDelegate!!
        }
        return offset
    }

    /**
     * Задаёт результат измерения
     */
    fun setMeasureResult(result: MeasureResult?) {
        // A null result resets measuredSize to zero and clears _measureResult but leaves
        // oldAlignmentLines untouched.
        if (result != null) {
            measuredSize = IntSize(result.width, result.height)
        } else {
            measuredSize = IntSize.Zero
        }

        if (_measureResult != result && result != null) {
            val prevAlignmentLines = oldAlignmentLines
            // Notifies only when old or new lines are non-empty and the maps differ. For example,
            // old {A=10} and new {A=12} notifies and leaves the stored map as {A=12}, while two
            // empty maps do nothing.
            if ((!prevAlignmentLines.isNullOrEmpty() || result.alignmentLines.isNotEmpty()) &&
                result.alignmentLines != oldAlignmentLines
            ) {
                // !! requires the layout node to have a lookahead pass delegate whenever its
                // alignment lines change.
                val lookaheadPassDelegate = coordinator.layoutNode.layoutDelegate.lookaheadPassDelegate!!
                lookaheadPassDelegate.alignmentLines.onAlignmentsChanged()

                val lookaheadAlignmentLines = oldAlignmentLines
                    ?: LinkedHashMap<AlignmentLine, Int>().also { oldAlignmentLines = it }

                // Полностью заменить сохранённые выравнивающие линии линиями нового результата
                lookaheadAlignmentLines.clear()
                lookaheadAlignmentLines.putAll(result.alignmentLines)
            }
        }
        _measureResult = result
    }

    final override val fontScale: Float
        get() = coordinator.fontScale

    final override val isLookingAhead: Boolean
        get() = true

    final override val density: Float
        get() = coordinator.density

    final override val layoutDirection: LayoutDirection
        get() = coordinator.layoutNode.layoutDirection

    public final override fun placeAt(
        position: IntOffset,
        zIndex: Float,
        layerBlock: (GraphicsLayerScope.() -> Unit)?
    ) {
        placeSelf(position)
        // Shallow placing updates only this delegate's own position and rulers, not its children.
        if (isShallowPlacing) {
            return
        }
        placeChildren()
    }
}
