/*
 * Tracks a scroll position as observable integers: item count, start index, pixel offset and the
 * offset's upper bound. Scroll requests and raw deltas pass through scrollableState, which was
 * built with performRawScroll and moves offsetState. The can-scroll answers are derived from these
 * integers.
 */
package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.c
import androidx.compose.runtime.k
import kotlin.jvm.functions.Function2
import kotlin.math.roundToInt

internal class LazyScrollableState(initialItemCount: Int) : ScrollStateSource {

    val itemCountState: MutableIntStateImpl = k.c(initialItemCount)
    val startIndexState: MutableIntStateImpl = k.c(0)
    val offsetState: MutableIntStateImpl = k.c(0)

    /**
     * Starts at Int.MAX_VALUE, so canScrollForward stays true until a real bound is set. The bound
     * must stay non-negative, because coerceIn throws when its upper bound is below 0.
     */
    val maxOffsetState: MutableIntStateImpl = k.c(Int.MAX_VALUE)

    override fun isScrollInProgress(): Boolean = scrollableState.a()

    private val mutex: EventChannel2 = EventChannel2()

    private val scrollableState: c =
        c { delta -> performRawScroll(delta) }

    private val canScrollForwardLazy: DerivedState = DerivedStateFactory.derive {
        // With an itemCount of 0 or 1, lastIndex is 0, so forward scrolling then depends only on
        // the offset.
        val lastIndex = (itemCountState.intValue - 1).coerceAtLeast(0)
        startIndexState.intValue < lastIndex ||
                (offsetState.intValue < maxOffsetState.intValue)
    }

    private val canScrollBackwardLazy: DerivedState = DerivedStateFactory.derive {
        (startIndexState.intValue > 0) ||
                (offsetState.intValue > 0)
    }

    override fun canScrollBackward(): Boolean = canScrollBackwardLazy.value as Boolean

    override suspend fun scroll(priority: MutatePriority, function: Function2<*, *, *>) {
        this.scrollableState.c(priority, function)
    }

    override fun canScrollForward(): Boolean = canScrollForwardLazy.value as Boolean


    private var pendingDelta = 0f

    override fun dispatchRawDelta(delta: Float): Float = scrollableState.e(delta)

    /**
     * A positive delta lowers the offset. Starting from a pendingDelta of 0, a delta of -2.6 makes
     * pendingDelta 2.6, which rounds to 3: the offset rises by 3 and -0.4 is kept for the next
     * call. Pixels cut off by the clamp are still removed from pendingDelta.
     */
    private fun performRawScroll(deltaPx: Float): Float {
        if (deltaPx != 0f) {
            pendingDelta -= deltaPx
            // Apply only whole pixels; the fraction stays in pendingDelta
            val current = pendingDelta.roundToInt()
            if (current != 0) {
                val newOffset = (offsetState.intValue + current).coerceIn(0, maxOffsetState.intValue)
                offsetState.intValue = newOffset
                pendingDelta -= current
            }
            return deltaPx // consume all
        }
        return deltaPx
    }

    companion object {
        val defaultConfig: SpringConfig = SpringConfig(0, DecayParams(26), FlingParams(20))
    }
}
