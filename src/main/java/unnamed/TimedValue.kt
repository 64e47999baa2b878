/*
 * Immutable pair of a value of any type and a kotlin.time Duration.
 */
package unnamed

import kotlin.time.Duration

data class TimedValue<T>(val value: T, val duration: Duration)
