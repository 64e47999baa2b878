/*
 * Wraps a LocalDate so that dates order, compare and hash by date value alone, and serializes them
 * through CalendarDateSerializer.
 */
package unnamed

import java.time.DateTimeException
import java.time.LocalDate
import java.util.Objects
import kotlinx.serialization.Serializable

@Serializable(with = CalendarDateSerializer::class)
class CalendarDate(val date: LocalDate) : Comparable<CalendarDate> {
    /**
     * Ordering is chronological through LocalDate and agrees with equals and hashCode, so sorted
     * and hashed collections treat the same instances as equal.
     */
    override fun compareTo(other: CalendarDate): Int {
        return this.date.compareTo(other.date)
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is CalendarDate) return false
        return this.date == o.date
    }

    override fun hashCode(): Int {
        return this.date.hashCode()
    }

    override fun toString(): String {
        return this.date.toString()
    }

    companion object {
        init {
            CalendarDate(Objects.requireNonNull(LocalDate.MIN))
            CalendarDate(Objects.requireNonNull(LocalDate.MAX))
        }
    }

    /**
     * An impossible date such as (2023, 2, 30) makes LocalDate.of throw DateTimeException; it is
     * reported through ErrorReporter and then rethrown, so no instance is built from bad fields.
     */
    constructor(year: Int, month: Int, day: Int) : this(try {
        LocalDate.of(year, month, day)
    } catch (e: DateTimeException) {
        ErrorReporter.throwInvalidDate(e)
        throw e
    })
}
