/*
 * Packs four callbacks into one Function1 and picks one by kind. Kind 0 forwards a selection to a
 * chat item's handler. Kind 1 prunes stale observation records for a recompose scope. Kind 2
 * places scrolled content at a clamped offset, and every other kind places text-field content
 * after scrolling it vertically to keep the cursor in view. Each constructor fills target, state
 * and value, and invoke casts them to the types its kind expects, so a mismatched pairing throws
 * ClassCastException.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.layout.i
import androidx.datastore.preferences.protobuf.n

class DispatchLambda : Function1<Any?, Any?> {
    /**
     * Fixes kind to 3, so invoke takes the text-field branch with this layout and placeable.
     */
    public constructor(
        layout: VerticalScrollLayout,
        placeable: PlacedContent,
        value: Int,
    ) {
        this.kind = 3
        this.target = layout
        this.state = placeable
        this.value = value
    }

    /**
     * The caller chooses kind and must pass a target and state whose types match that branch.
     */
    public constructor(
        target: Any?,
        value: Int,
        kind: Int,
        state: Any?,
    ) {
        this.kind = kind
        this.target = target
        this.value = value
        this.state = state
    }

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val ch: ChatItemViewHolder = target as ChatItemViewHolder
                val text: String = state as String
                @Suppress("UNCHECKED_CAST")
                val thiz2: Function2<Any?, Any?, Any?> = ch.onSelected as Function2<Any?, Any?, Any?>
                // The handler gets value as its first argument and the string as its second.
                thiz2.invoke(this.value, text)
            }

            1 -> {
                val scope: CoroutineScopeHolder3 = target as CoroutineScopeHolder3
                val map: ObjectTokenMap = state as ObjectTokenMap
                // Pruning runs only if the scope's token still equals the captured value, its
                // tracked map is still this map, and the argument is an ObservingRecomposeHost;
                // otherwise nothing happens.
                if (scope.token == value && map == scope.trackedMap && p1 is ObservingRecomposeHost) {
                    val metadata: LongArray = map.metadata
                    // One Long of control bytes per group of eight slots; groups 0 through size −
                    // 2 are scanned, and fewer than two entries means none.
                    val lastIndex: Int = metadata.size - 2
                    if (lastIndex >= 0) {
                        var group: Int = 0
                        while (true) {
                            var slots: Long = metadata[group]
                            // skip groups whose eight control bytes are all empty or deleted
                            if ((slots.inv() shl 7 and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // For example, group 2 with lastIndex 3 gives (−1).inv() = 0, so
                                // count is 8; at group 3, 0.inv() is negative, ushr 31 gives 1, so
                                // count is 7.
                                val count: Int = 8 - ((group - lastIndex).inv() ushr 31)
                                for (slot in 0 until count) {
                                    // a control byte below 0x80 marks a full slot
                                    if ((slots and 0xFFL) < 128L) {
                                        // Slot index is group × 8 + slot, e.g. group 2 slot 5 is
                                        // 21.
                                        val index: Int = (group shl 3) + slot
                                        val key: Any? = map.keys[index]
                                        // An entry is stale when its recorded token differs from
                                        // the current one.
                                        val stale: Boolean = map.values[index] != value
                                        if (stale) {
                                            val observations = p1.observers
                                            n.y(observations, key, scope)
                                            // A DerivedValueState key no longer present in
                                            // observers is passed with p1.owners to n.z, and is
                                            // dropped from the scope's pending collection when
                                            // that exists.
                                            if (key is DerivedValueState) {
                                                if (!observations.containsKey(key)) {
                                                    n.z(p1.owners, key)
                                                }
                                                val pending = scope.pending
                                                if (pending != null) {
                                                    pending.remove(key)
                                                }
                                            }
                                        }
                                        if (stale) {
                                            // Slots was copied before this loop, so the scan of
                                            // this group continues from that copy whatever removal
                                            // does to the map.
                                            map.removeValueAt(index)
                                        }
                                    }
                                    // Brings the next slot's control byte into the low eight bits.
                                    slots = slots shr 8
                                }
                                // Only the last group scans fewer than eight slots, so this ends
                                // the scan there.
                                if (count != 8) {
                                    break
                                }
                            }
                            if (group == lastIndex) {
                                break
                            }
                            group++
                        }
                    }
                }
            }

            2 -> {
                val node: ScrollingNode = target as ScrollingNode
                val placeable: PlacedContent = state as PlacedContent
                val scope: i = p1 as i
                // The scroll value is clamped to 0..value and negated. Scroll 150 with value 100
                // gives −100, and scroll −5 gives 0.
                var offset: Int = node.scrollState.valueState.getIntValue()
                if (offset < 0) {
                    offset = 0
                }
                val delta: Int = -(if (offset <= value) offset else value)
                val isVertical: Boolean = node.vertical
                val x: Int = if (isVertical) 0 else delta
                val y: Int = if (isVertical) delta else 0
                scope.a = true
                i.l(scope, placeable, x, y)
                scope.a = false
            }

            else -> {
                // Handles kind 3 and any other unlisted kind.
                val layout: VerticalScrollLayout = target as VerticalScrollLayout
                val placeable: PlacedContent = state as PlacedContent
                val scope: i = p1 as i
                val cursorOffset: Int = layout.cursorOffset
                val scrollerPosition: TextFieldScrollerPosition = layout.scrollerPosition
                val transformedText: TransformedText = layout.transformedText
                val layoutResult: TextLayoutResultProxy? =
                    layout.textLayoutResultProvider.invoke() as TextLayoutResultProxy?
                val cursorRect: CursorBounds = CursorGeometry.cursorRectInScroller(
                    scope,
                    cursorOffset,
                    transformedText,
                    if (layoutResult != null) layoutResult.value else null,
                    false,
                    placeable.width,
                )
                // The scroller position is updated from the cursor rectangle first, so the offset
                // read below already reflects it.
                scrollerPosition.applyLayout(Orientation.Vertical, cursorRect, value, placeable.height)

                // Places at y = −round(offset), e.g. offset 12.6 gives −13.
                i.k(
                    scope,
                    placeable,
                    0,
                    Math.round(-scrollerPosition.offsetState.getFloatValue()),
                )
            }
        }
        // Every branch returns Unit.
        return Unit
    }

    public final val kind: Int

    /**
     * Holds a ChatItemViewHolder, CoroutineScopeHolder3, ScrollingNode or VerticalScrollLayout,
     * depending on kind.
     */
    public final val target: Any?

    public final val value: Int

    /**
     * Holds a String, ObjectTokenMap or PlacedContent, depending on kind.
     */
    public final val state: Any?
}
