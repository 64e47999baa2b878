/*
 * Wraps a LocalTime as a serializable, comparable time of day. Its ordering and text form are
 * those of the wrapped time.
 */
package unnamed

import java.time.DateTimeException
import java.time.LocalTime
import kotlinx.serialization.Serializable

@Serializable(with = LocalTimeSerializer::class)
data class TimeOfDay(
    val time: LocalTime) : Comparable<TimeOfDay> {
    constructor(
        hour:Int,
        minute:Int,
        second:Int,
        nanosecond:Int) : this(try {
        LocalTime.of(hour, minute, second, nanosecond)
    } catch (e: DateTimeException) { Checks.failWith(e)
        throw e })


    companion object {
        // These are the bounds of the day: 00:00 and 23:59:59.999999999.
        public val MAX: TimeOfDay = TimeOfDay(LocalTime.MAX)

        public val MIN: TimeOfDay = TimeOfDay(LocalTime.MIN)
    }

    override fun compareTo(other: TimeOfDay): Int {
        return time.compareTo(other.time)
    }

    override fun toString(): String {
        return time.toString()
    }
}
