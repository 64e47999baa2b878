/*
 * Modifier element that builds and refreshes a g node from eight drag settings. create constructs
 * the node from the shared canDrag lambda, enabled, interactionSource and orientation, then copies
 * the remaining settings into its fields. update copies them again into an existing node and calls
 * l1 once at the end. equals and hashCode cover the same eight properties, so two elements with
 * equal settings compare equal and hash alike.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.g
import androidx.compose.material3.internal.c

class DraggableElement(
    val state: c,
    val orientation: Orientation,
    val enabled: Boolean,
    val interactionSource: InteractionSource?,
    val startDragImmediately: Boolean,
    val onDragStarted: TripleArgFunction,
    val onDragStopped: TripleArgFunction,
    val reverseDirection: Boolean
) : StatefulBase<g>() {
    override fun create(): g =
        g(
            canDrag,
            enabled,
            interactionSource,
            orientation
        ).also {
            it.w0 = state
            it.x0 = orientation
            it.y0 = startDragImmediately
            it.z0 = onDragStarted
            it.A0 = onDragStopped
            it.B0 = reverseDirection
        }

    override fun update(node: g) {
        // Only changes to state, orientation or reverseDirection raise this flag. The two
        // callbacks and startDragImmediately are replaced on every update without raising it.
        var shouldInvalidate = false
        with(node) {
            if (w0 != state) {
                w0 = state
                shouldInvalidate = true
            }
            if (x0 != orientation) {
                x0 = orientation
                shouldInvalidate = true
            }
            if (B0 != reverseDirection) {
                B0 = reverseDirection
                shouldInvalidate = true
            }
            z0 = onDragStarted
            A0 = onDragStopped
            y0 = startDragImmediately

            // The flag is passed as the last argument, so if state, orientation and
            // reverseDirection are unchanged it is false, even when the callbacks changed.
            l1(canDrag, enabled, interactionSource, orientation, shouldInvalidate)
        }
    }

    override fun hashCode(): Int {
        var result = state.hashCode()
        result = 31 * result + orientation.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + (interactionSource?.hashCode() ?: 0)
        result = 31 * result + startDragImmediately.hashCode()
        result = 31 * result + onDragStarted.hashCode()
        result = 31 * result + onDragStopped.hashCode()
        result = 31 * result + reverseDirection.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DraggableElement) return false
        return state == other.state &&
               orientation == other.orientation &&
               enabled == other.enabled &&
               interactionSource == other.interactionSource &&
               startDragImmediately == other.startDragImmediately &&
               onDragStarted == other.onDragStarted &&
               onDragStopped == other.onDragStopped &&
               reverseDirection == other.reverseDirection
    }

    companion object {
        /**
         * A single shared lambda that returns true for any input, so every element hands the same
         * instance to g.
         */
        val canDrag: (Any?) -> Boolean = { true }
    }
}
