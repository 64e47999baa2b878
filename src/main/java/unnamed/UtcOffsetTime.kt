/*
 * Holds a UTC offset as an optional sign plus optional hours, minutes and seconds, which can be
 * set one at a time, and turns them into a UtcOffsetValue that wraps a ZoneOffset. Fields may stay
 * null while the offset is filled in. toZoneOffset applies the sign, then picks a ZoneOffset
 * factory based on which fields are present. Invalid values are reported and return null.
 */
package unnamed

import java.time.DateTimeException
import java.time.ZoneOffset
import java.util.Objects

internal class UtcOffsetTime(
        protected var negative: Boolean?,
        protected var hoursValue: Int?,
        protected var minutesValue: Int?,
        protected var secondsValue: Int?,
) : MutableUtcOffsetTime, Copyable {
    override val isNegative: Boolean?
        get() = negative
    override val hours: Int?
        get() = hoursValue

    override val minutes: Int?
        get() = minutesValue

    override val seconds: Int?
        get() = secondsValue

    /**
     * Converts the offset fields of [UtcOffsetTime] to [UtcOffsetValue].
     * Returns `null` if the fields do not form a valid offset.
     */
    fun toZoneOffset(): UtcOffsetValue? {
        // A null sign counts as positive, so only an explicit true negates the fields.
        val k = if (negative == true) -1 else 1
        val h = hoursValue?.times(k)
        val m = minutesValue?.times(k)
        val s = secondsValue?.times(k)

        return try {
            when {
                // Once hours are present, missing minutes and seconds count as 0; for example,
                // negative 5 h 30 m gives ofHoursMinutesSeconds(-5, -30, 0), which is -05:30.
                h != null -> UtcOffsetValue(
                        Objects.requireNonNull<ZoneOffset>(
                                ZoneOffset.ofHoursMinutesSeconds(h, m ?: 0, s ?: 0)
                        )
                )

                // Without hours, the minutes are split into hours and a remainder: 90 gives 1 and
                // 30, and -90 gives -1 and -30, because Kotlin's / and % truncate toward zero and
                // keep the signs matched.
                m != null -> UtcOffsetValue(
                        Objects.requireNonNull<ZoneOffset>(
                                ZoneOffset.ofHoursMinutesSeconds(m / 60, m % 60, s ?: 0)
                        )
                )

                else -> UtcOffsetValue(Objects.requireNonNull<ZoneOffset>(ZoneOffset.ofTotalSeconds(s ?: 0)))
            }
        } catch (e: DateTimeException) {
            // ZoneOffset throws DateTimeException for values beyond ±18 hours or for mixed signs,
            // such as hours 5 with minutes -30.
            ErrorReporter.reportException(e)
            null
        }
    }

    override fun setNegative(isNegative: Boolean?) {
        this.negative = isNegative
    }

    override fun setMinutes(minutes: Int?) {
        this.minutesValue = minutes
    }

    override fun setSeconds(seconds: Int?) {
        this.secondsValue = seconds
    }

    override fun setHours(hours: Int?) {
        this.hoursValue = hours
    }

    override fun equals(other: Any?): Boolean {
        if (other !is UtcOffsetTime) return false
        return negative == other.negative &&
                hoursValue == other.hoursValue &&
                minutesValue == other.minutesValue &&
                secondsValue == other.secondsValue
    }

    override fun hashCode(): Int {
        // The field hashes are summed, so the order of the fields does not affect the result;
        // equal offsets still hash equally.
        var result = negative.hashCode()
        result += (hoursValue?.hashCode() ?: 0)
        result += (minutesValue?.hashCode() ?: 0)
        result += (secondsValue?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val signChar: Char = when (negative) {
            true -> '-'
            false -> '+'
            null -> ' '
        }
        // Missing fields print as ?? and a null sign prints as a space; for example, negative 5,
        // 30, null prints -5:30:??.
        return "$signChar${hoursValue ?: "??"}:${minutesValue ?: "??"}:${secondsValue ?: "??"}"
    }

    override fun copy(): Any {
        return UtcOffsetTime(negative, hoursValue, minutesValue, secondsValue)
    }
}
