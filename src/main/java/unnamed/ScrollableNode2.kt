/*
 * Compose modifier node that holds scroll settings and passes them on to a child node in dragNode
 * and to an optional overscroll delegate, both added as delegates. onAttach works out whether the
 * layout is left-to-right or vertical, attaches the overscroll delegate and creates dragNode once.
 * updateParameters, layout direction changes and changes of the viewKey composition local later
 * refresh both. reverseDirection picks the effect in use: reverseOverscrollEffect when reversed,
 * overscrollEffect otherwise.
 */
package unnamed

import androidx.compose.foundation.c
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.o
import androidx.compose.ui.unit.LayoutDirection

class ScrollableNode2 : DelegatingNode(), LayoutAwareNode, LocalObserverNode {
    lateinit var scrollLogic: ScrollStateSource
    lateinit var orientation: Orientation
    var enabled: Boolean = false
    var flingBehavior: ProgressCallback? = null
    var interactionSource: EventChannel2? = null
    var coroutineScope: ScrollOffsetClamp? = null
    var reverseDirection: Boolean = false
    var overscrollEffect: c? = null
    var dragNode: o? = null
    var overscrollDelegate: LifecycleCallbacks? = null
    /**
     * Last value read from CompositionLocals.viewKey; a different value resets the overscroll
     * delegate.
     */
    var cachedLocalValue: ComposeViewKey? = null
    var reverseOverscrollEffect: c? = null
    /**
     * False only for a right-to-left layout with horizontal orientation; recomputed on attach, on
     * layout direction change and in updateParameters.
     */
    var isLtrOrVertical = false
    override val shouldAutoInvalidate = false

    override fun onAttach() {
        isLtrOrVertical = computeIsLtrOrVertical()
        updateDelegate()

        // Built only once; later setting changes reach the existing node through m1.
        if (dragNode == null) {
            dragNode =
                o(
                    coroutineScope,
                    flingBehavior,
                    interactionSource,
                    scrollLogic,
                    if (reverseDirection) reverseOverscrollEffect else overscrollEffect,
                    orientation,
                    enabled,
                    isLtrOrVertical
                ).also(::addDelegate)
        }
    }

    override fun onDetach() {
        // Only the overscroll delegate is removed. overscrollDelegate keeps its reference, so on
        // the next attach updateDelegate adds it back if it is not attached.
        overscrollDelegate?.let(::removeDelegate)
    }

    override fun onLayoutDirectionChanged() {
        val isLtrOrVertical = computeIsLtrOrVertical()
        if (this.isLtrOrVertical != isLtrOrVertical) {
            this.isLtrOrVertical = isLtrOrVertical
            // Runs only when the flag really changed; updateParameters re-applies the stored
            // settings and refreshes dragNode.
            updateParameters(
                scrollLogic = scrollLogic,
                orientation = orientation,
                reverseDirection = reverseDirection,
                overscrollEffect = if (reverseDirection) reverseOverscrollEffect else overscrollEffect,
                enabled = enabled,
                flingBehavior = flingBehavior,
                interactionSource = interactionSource,
                coroutineScope = coroutineScope
            )
        }
    }

    fun updateDelegate() {
        val delegate = overscrollDelegate
        // With no delegate yet, it is taken from the chosen overscroll effect; an existing
        // delegate is only added again when it is detached.
        if (delegate == null) {
            if (reverseDirection) {
                androidx.compose.ui.node.o.a(this, IndexedAction(this, 22))
            }
            val overscroll = if (reverseDirection) reverseOverscrollEffect else overscrollEffect
            if (overscroll != null) {
                val node = overscroll.i
                // Only an unattached node is added and remembered. If the node is already
                // attached, overscrollDelegate stays null and a later call tries again.
                if (!node.node.isAttached) {
                    addDelegate(node)
                    overscrollDelegate = node
                }
            }
        } else {
            if (!(delegate as ModifierNode).node.isAttached) {
                addDelegate(delegate)
            }
        }
    }

    fun computeIsLtrOrVertical(): Boolean {
        val layoutDirection = if (isAttached) {
            UiHelpers.requireNodeCoordinator(this).layoutDirection
        } else {
            LayoutDirection.Ltr
        }

        // Example: Rtl with Horizontal gives false; Rtl with Vertical, or Ltr with either
        // orientation, gives true. Before attach, Ltr is assumed, so the result is true.
        return layoutDirection != LayoutDirection.Rtl || orientation == Orientation.Vertical
    }

    fun updateParameters(
        coroutineScope: ScrollOffsetClamp?,
        flingBehavior: ProgressCallback?,
        interactionSource: EventChannel2?,
        scrollLogic: ScrollStateSource,
        overscrollEffect: c?,
        orientation: Orientation,
        reverseDirection: Boolean,
        enabled: Boolean
    ) {
        this.scrollLogic = scrollLogic
        this.orientation = orientation
        // && binds tighter than ||. A change of reverseDirection always drops and rebuilds the
        // delegate. A new overscrollEffect does so only when not reversed, since reversed mode
        // uses reverseOverscrollEffect.
        val overscrollRecreate = this.reverseDirection != reverseDirection
        this.reverseDirection = reverseDirection
        val overscrollReplace = this.overscrollEffect != overscrollEffect
        this.overscrollEffect = overscrollEffect
        if (overscrollRecreate || overscrollReplace && !reverseDirection) {
            this.overscrollDelegate?.let(::removeDelegate)
            this.overscrollDelegate = null
            updateDelegate()
        }

        this.enabled = enabled
        this.flingBehavior = flingBehavior
        this.interactionSource = interactionSource
        this.coroutineScope = coroutineScope

        // Recomputed because orientation may have just changed, and stored before dragNode
        // receives it.
        val isLtrOrVertical = computeIsLtrOrVertical()
        this.isLtrOrVertical = isLtrOrVertical

        // The effect handed over follows reverseDirection, as in onAttach.
        dragNode?.m1(
            coroutineScope,
            flingBehavior,
            interactionSource,
            scrollLogic,
            if (this.reverseDirection) reverseOverscrollEffect else this.overscrollEffect,
            orientation,
            enabled,
            isLtrOrVertical
        )
    }

    /**
     * Does work only when the viewKey value differs from the cached one; the first read compares
     * against null. On a change it clears reverseOverscrollEffect, rebuilds the overscroll
     * delegate and then refreshes dragNode.
     */
    override fun onLocalChanged() {
        val el = ChatFragmentUtils.readCompositionLocal(this, CompositionLocals.viewKey) as ComposeViewKey?
        if (el != cachedLocalValue) {
            cachedLocalValue = el
            reverseOverscrollEffect = null
            overscrollDelegate?.let(::removeDelegate)
            overscrollDelegate = null
            updateDelegate()

            dragNode?.m1(
                coroutineScope,
                flingBehavior,
                interactionSource,
                scrollLogic,
                if (reverseDirection) reverseOverscrollEffect else overscrollEffect,
                orientation,
                enabled,
                isLtrOrVertical
            )
        }
    }
}
