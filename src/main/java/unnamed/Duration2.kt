/*
 * Packs a duration into one long and works on that raw value through static functions, so callers
 * can compute without allocating. Amounts are stored in nanoseconds while they fit the nanosecond
 * range and in milliseconds beyond it. plus adds two raw values and hands mixed units to
 * addMixedRanges. compareRaw relies on the millisecond form being used only for magnitudes past
 * the nanosecond range, which plus and addMixedRanges keep. toDurationString builds text from
 * toLong, nanosecondsComponent and appendFractional, and the instance methods delegate to these
 * with rawValue.
 */
package unnamed

import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit

/**
 * A duration kept as a raw long: the lowest bit marks milliseconds (1) or nanoseconds (0),
 * the remaining bits hold the amount in that unit.
 */
class Duration2(val rawValue: Long) : Comparable<Duration2> {
    companion object {
        @JvmField
        val INFINITE: Long = DurationEncoding.fromMillis(4611686018427387903L)

        @JvmField
        val NEG_INFINITE: Long = DurationEncoding.fromMillis(-4611686018427387903L)

        // Millisecond sum marking infinite values of opposite signs
        const val undefined: Long = 9223372036854759646L

        @JvmStatic
        fun addMixedRanges(millis: Long, nanos: Long): Long {
            // Division truncates toward zero, so the sub-millisecond rest keeps the sign of nanos.
            // Example: millis 5 and nanos 2_500_000 give a sum of 7 and a result of 7_500_000 ns.
            // A sum outside the range is returned in milliseconds and the rest is dropped.
            val nanosAsMillis = nanos / 1000000L
            val sumMillis = DurationEncoding.addMillis(millis, nanosAsMillis)
            if (-4611686018426L <= sumMillis && sumMillis < 4611686018427L) {
                return DurationEncoding.fromNanos(sumMillis * 1000000L + (nanos - nanosAsMillis * 1000000L))
            }
            return DurationEncoding.fromMillis(sumMillis)
        }

        @JvmStatic
        fun appendFractional(
            builder: StringBuilder,
            whole: Int,
            fraction: Int,
            fractionDigits: Int,
            unit: String,
            keepTrailingZeros: Boolean
        ) {
            builder.append(whole)
            // A zero fraction prints no point. Example: whole 1 with fraction 500_000_000 and 9
            // digits gives digits 500000000 with one significant digit, printed as 1.5 plus the
            // unit. Fraction 123_450_000 has five significant digits and prints as 123450.
            if (fraction != 0) {
                builder.append('.')
                // Padding restores the leading zeros that toString drops, so 5_000_000 with 9
                // digits reads 005000000.
                val digits = fraction.toString().padStart(fractionDigits, '0')
                var lastNonZero = -1
                for (index in digits.length - 1 downTo 0) {
                    if (digits[index] != '0') {
                        lastNonZero = index
                        break
                    }
                }
                val significant = lastNonZero + 1
                if (!keepTrailingZeros && significant < 3) {
                    builder.append(digits, 0, significant)
                } else {
                    // Round the shown digits up to whole groups of three
                    builder.append(digits, 0, (lastNonZero + 3) / 3 * 3)
                }
            }
            builder.append(unit)
        }

        @JvmStatic
        fun compareRaw(raw: Long, otherRaw: Long): Int {
            // A non-negative xor means both signs agree, and an odd xor means the unit bits
            // differ. In that case the millisecond side has the larger magnitude, so it is greater
            // when positive and smaller when negative. In every other case the raw longs order the
            // same way as the durations.
            val mixed = raw xor otherRaw
            if (mixed >= 0L && (mixed.toInt() and 1) != 0) {
                val unitDifference = (raw.toInt() and 1) - (otherRaw.toInt() and 1)
                if (raw < 0L) {
                    return -unitDifference
                }
                return unitDifference
            }
            return raw.compareTo(otherRaw)
        }

        @JvmStatic
        fun inWholeMilliseconds(raw: Long): Long {
            // Finite millisecond values only need the shift. Nanosecond values and infinities go
            // through toLong, which truncates and maps the infinities to the long extremes.
            if ((raw.toInt() and 1) == 1 && !isInfinite(raw)) {
                return raw shr 1
            }
            return toLong(raw, DurationUnit.MILLISECONDS)
        }

        @JvmStatic
        fun nanosecondsComponent(raw: Long): Int {
            if (isInfinite(raw)) {
                return 0
            }
            // Returns the part below one second, carrying the value's sign; for example, 1500 ms
            // yields 500_000_000.
            return (if ((raw.toInt() and 1) == 1) (raw shr 1) % 1000L * 1000000L else (raw shr 1) % 1000000000L).toInt()
        }

        @JvmStatic
        fun isInfinite(raw: Long): Boolean = raw == INFINITE || raw == NEG_INFINITE

        @JvmStatic
        fun plus(raw: Long, otherRaw: Long): Long {
            val unit = raw.toInt() and 1
            if (unit == (otherRaw.toInt() and 1)) {
                if (unit == 0) {
                    // Each stored half is at most half a long, so this sum cannot overflow. If it
                    // falls outside the range it is truncated to milliseconds.
                    val sumNanos = (raw shr 1) + (otherRaw shr 1)
                    if (-4611686018426999999L <= sumNanos && sumNanos < 4611686018427000000L) {
                        return DurationEncoding.fromNanos(sumNanos)
                    }
                    return DurationEncoding.fromMillis(sumNanos / 1000000L)
                }
                val sumMillis = DurationEncoding.addMillis(raw shr 1, otherRaw shr 1)
                if (sumMillis != undefined) {
                    // A sum at the infinite magnitude stays infinite. A finite sum that fits goes
                    // back to nanoseconds so the encoding stays canonical, and anything else is
                    // clamped.
                    if (sumMillis != 4611686018427387903L && sumMillis != -4611686018427387903L) {
                        return if (-4611686018426L <= sumMillis && sumMillis < 4611686018427L) {
                            DurationEncoding.fromNanos(sumMillis * 1000000L)
                        } else {
                            DurationEncoding.fromMillis(sumMillis.coerceIn(-4611686018427387903L, 4611686018427387903L))
                        }
                    }
                    return DurationEncoding.fromMillis(sumMillis)
                }
                // If fail returns, the caller gets zero.
                Failures.fail("Summing infinite durations of different signs yields an undefined result.")
                return 0L
            }
            // With mixed units the millisecond amount is always passed first, whichever operand
            // carries it.
            if (unit == 1) {
                return addMixedRanges(raw shr 1, otherRaw shr 1)
            }
            return addMixedRanges(otherRaw shr 1, raw shr 1)
        }

        @JvmStatic
        fun toLong(raw: Long, unit: DurationUnit): Long {
            if (raw == INFINITE) {
                return Long.MAX_VALUE
            }
            if (raw == NEG_INFINITE) {
                return Long.MIN_VALUE
            }
            val value = raw shr 1
            val storageUnit = if ((raw.toInt() and 1) == 0) DurationUnit.NANOSECONDS else DurationUnit.MILLISECONDS
            // TimeUnit.convert truncates toward zero and saturates at the long limits; for
            // example, 90_000 ms in minutes gives 1.
            return unit.toTimeUnit().convert(value, storageUnit.toTimeUnit())
        }

        @JvmStatic
        fun toDurationString(raw: Long): String {
            if (raw == 0L) {
                return "0s"
            }
            if (raw == INFINITE) {
                return "Infinity"
            }
            if (raw == NEG_INFINITE) {
                return "-Infinity"
            }
            // parts counts the pieces written, and the post-increment checks below put a space
            // before every piece but the first.
            var parts = 0
            val negative = raw < 0L
            val builder = StringBuilder()
            if (negative) {
                builder.append('-')
            }
            // Formatting works on the magnitude because the minus sign is already written.
            val value = if (raw < 0L) negate(raw) else raw
            val days = toLong(value, DurationUnit.DAYS)
            val hours = if (isInfinite(value)) 0 else (toLong(value, DurationUnit.HOURS) % 24L).toInt()
            val minutes = if (isInfinite(value)) 0 else (toLong(value, DurationUnit.MINUTES) % 60L).toInt()
            val seconds = if (isInfinite(value)) 0 else (toLong(value, DurationUnit.SECONDS) % 60L).toInt()
            val nanoseconds = nanosecondsComponent(value)
            val hasDays = days != 0L
            val hasHours = hours != 0
            val hasMinutes = minutes != 0
            val hasSeconds = seconds != 0 || nanoseconds != 0
            if (hasDays) {
                builder.append(days)
                builder.append('d')
                parts = 1
            }
            // Zero hours and minutes are still printed when both a larger and a smaller unit are
            // present, so 1 day and 30 seconds reads 1d 0h 0m 30s.
            if (hasHours || hasDays && (hasMinutes || hasSeconds)) {
                if (parts++ > 0) {
                    builder.append(' ')
                }
                builder.append(hours)
                builder.append('h')
            }
            if (hasMinutes || hasSeconds && (hasHours || hasDays)) {
                if (parts++ > 0) {
                    builder.append(' ')
                }
                builder.append(minutes)
                builder.append('m')
            }
            if (hasSeconds) {
                if (parts++ > 0) {
                    builder.append(' ')
                }
                // A lone sub-second value switches to ms, us or ns; for example, 1_500_000 ns
                // prints as 1.5ms through appendFractional with 6 digits.
                if (seconds == 0 && !hasDays && !hasHours && !hasMinutes) {
                    if (nanoseconds >= 1000000) {
                        appendFractional(builder, nanoseconds / 1000000, nanoseconds % 1000000, 6, "ms", false)
                    } else if (nanoseconds >= 1000) {
                        appendFractional(builder, nanoseconds / 1000, nanoseconds % 1000, 3, "us", false)
                    } else {
                        builder.append(nanoseconds)
                        builder.append("ns")
                    }
                } else {
                    appendFractional(builder, seconds, nanoseconds, 9, "s", false)
                }
            }
            // Only multi-part negatives get parentheses after the minus, as in -(1h 30m), while
            // -5s stays bare.
            if (negative && parts > 1) {
                builder.insert(1, '(').append(')')
            }
            return builder.toString()
        }

        @JvmStatic
        fun negate(raw: Long): Long = (-(raw shr 1) shl 1) + (raw.toInt() and 1)
    }

    override fun compareTo(other: Duration2): Int = compareRaw(this.rawValue, other.rawValue)
    override fun equals(other: Any?): Boolean = other is Duration2 && this.rawValue == other.rawValue
    override fun hashCode(): Int = rawValue.hashCode()

    /**
     * Gives text such as 0s, Infinity or 1d 2h through toDurationString.
     */
    override fun toString(): String = toDurationString(rawValue)
}
