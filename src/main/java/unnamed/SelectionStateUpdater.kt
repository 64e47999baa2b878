/*
 * Applies emitted values to text selection state in one of two modes. Mode 0 takes a focus flag
 * and calls either c.h or c.f on the selection controller. Any other mode keeps three interaction
 * counters and writes the flags they yield onto a node, calling wh0.j0 when a flag changes. Each
 * mode casts the untyped constructor fields to the types it needs.
 */
package unnamed

import kotlin.jvm.internal.Ref

class SelectionStateUpdater(
    val state: Any?,
    val focusState: Any?,
    val selectionManager: Any?,
    val target: Any?,
    val mode: Int
) : ValueEmitter {

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val isFocused = value as Boolean
                val sm = selectionManager as androidx.compose.foundation.text.selection.f
                val ts = state as TextSelectionController

                // c.h runs only when the field is focused and dragging at the same time; losing
                // focus or not dragging both lead to c.f.
                if (isFocused && ts.isDragging()) {
                    androidx.compose.foundation.text.c.h(
                        focusState as PendingRequestHolder,
                        ts,
                        sm.m(),
                        target as iq3,
                        sm.b_2
                    )
                } else {
                    androidx.compose.foundation.text.c.f(ts)
                }
            }
            else -> {
                val interaction = value as Marker
                val interactions = selectionManager as Ref.IntRef
                val dragInteractions = focusState as Ref.IntRef
                val focusInteractions = state as Ref.IntRef

                val isHovered: Boolean
                val isFocused: Boolean
                val isDragged: Boolean

                // The counters live in the caller's IntRefs, so they carry over between emissions;
                // unknown markers change none of them.
                if (interaction is PressStart) {
                    focusInteractions.element++
                } else if (interaction is ProviderWrapper) {
                    focusInteractions.element--
                } else if (interaction is PressEnd) {
                    focusInteractions.element--
                } else if (interaction is NoOpCallback) {
                    dragInteractions.element++
                } else if (interaction is CallbackEnd) {
                    dragInteractions.element--
                } else if (interaction is FocusStart) {
                    interactions.element++
                } else if (interaction is FocusEnd) {
                    interactions.element--
                }

                // A flag is true while its count is above zero. For example, PressStart then
                // PressEnd moves the count to 1 then 0, and d0 to true then false; a count below
                // zero also reads false.
                isFocused = focusInteractions.element > 0
                isDragged = dragInteractions.element > 0
                isHovered = interactions.element > 0

                val focusNode = target as androidx.compose.foundation.d
                var changed = false
                
                if (focusNode.d0 != isFocused) {
                    focusNode.d0 = isFocused
                    changed = true
                }
                
                if (focusNode.e0 != isDragged) {
                    focusNode.e0 = isDragged
                    changed = true
                }
                
                if (focusNode.f0 != isHovered) {
                    focusNode.f0 = isHovered
                    changed = true
                }
                
                // j0 runs at most once per emission, and not at all when the flags already match.
                if (changed) {
                    wh0.j0(focusNode)
                }
            }
        }
    }
}
