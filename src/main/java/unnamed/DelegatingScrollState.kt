/*
 * Wraps a ScrollStateSource and forwards scrolling, raw deltas and the in-progress check to
 * delegate. The two can-scroll answers come instead from a separate ScrollableDragState, through
 * derived values.
 */
package unnamed

import androidx.compose.foundation.MutatePriority
import kotlin.jvm.functions.Function2

internal class DelegatingScrollState(
    private val delegate: ScrollStateSource,
    scrollableState: ScrollableDragState
) : ScrollStateSource {
    /**
     * Reads scrollableState rather than delegate, so the forward and backward checks can differ
     * from what delegate itself would report.
     */
    val canScrollForwardLazy: DerivedState = DerivedStateFactory.derive {
        scrollableState.canScrollForward()
    }

    val canScrollBackwardLazy: DerivedState = DerivedStateFactory.derive {
        scrollableState.canScrollBackward()
    }

    override fun isScrollInProgress(): Boolean {
        return delegate.isScrollInProgress()
    }

    override fun canScrollBackward(): Boolean {
        return canScrollBackwardLazy.value as Boolean
    }

    override suspend fun scroll(priority: MutatePriority, function: Function2<*, *, *>) {
        delegate.scroll(priority, function)
    }

    override fun canScrollForward(): Boolean {
        return canScrollForwardLazy.value as Boolean
    }

    override fun dispatchRawDelta(delta: Float): Float {
        return delegate.dispatchRawDelta(delta)
    }
}
