/*
 * Applies a fling through scrollState. A nonzero velocity throws FlingCancellationException when
 * scrollState.h yields false. Otherwise the velocity is converted through scrollState, passed to
 * decayAnimation.consumePull with 2, and the result is converted back and returned; a zero
 * velocity always skips the check.
 */
package unnamed;

import androidx.compose.foundation.gestures.FlingCancellationException;

public final class ScrollFlingDecay implements ScrollConsumer {
    public final androidx.compose.foundation.gestures.p scrollState;
    public final ScrollPullHandler decayAnimation;

    public ScrollFlingDecay(androidx.compose.foundation.gestures.p scrollState, ScrollPullHandler decayAnimation) {
        this.scrollState = scrollState;
        this.decayAnimation = decayAnimation;
    }

    @Override
    public float scrollBy(float initialVelocity) {
        if (Math.abs(initialVelocity) != 0.0f && !((Boolean)scrollState.h.invoke()).booleanValue()) {
            throw new FlingCancellationException("The fling animation was cancelled");
        } else {
            long initialVelocityVector = scrollState.e(scrollState.h(initialVelocity));
            return scrollState.d(scrollState.g(decayAnimation.consumePull(2, initialVelocityVector)));
        }
    }
}
