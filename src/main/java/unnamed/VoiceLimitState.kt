/*
 * Tracks a voice limit, exceeded only when one applies and timeLeft is negative.
 */
package unnamed

import java.time.Duration

data class VoiceLimitState(
    val hasLimit: Boolean,
    val timeLeft: Duration
) {
    val limitExceeded: Boolean = hasLimit && timeLeft.isNegative
}
