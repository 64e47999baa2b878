package calendar

import android.icu.util.Calendar

/** Moves the calendar to the start (midnight) of its day. */
fun Calendar.resetTime() {
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}
