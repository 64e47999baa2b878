package unnamed

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/** The HTTP Date header form of a time, e.g. "Tue, 15 Dec 2026 00:30:00 GMT"; called with a time, a history card's date. */
object DateFormatter {
    @JvmStatic
    fun formatHttpDate(calendar: Calendar): String =
        SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US)
            .apply { timeZone = TimeZone.getTimeZone("GMT") }
            .format(calendar.time)

    /** A history card's date in the device's language, e.g. "Dec 15, 2026". */
    operator fun invoke(time: Long): String = DateFormat.getDateInstance(DateFormat.MEDIUM).format(time)
}
