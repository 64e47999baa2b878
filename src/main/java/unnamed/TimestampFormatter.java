/*
 * Formats an epoch-millisecond timestamp as month name, day, year and time in the device's default
 * time zone, following the user's 12- or 24-hour setting.
 */
package unnamed;

import android.content.Context;
import android.text.format.DateFormat;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

public final class TimestampFormatter implements TimestampFormat {

    public final Context context;

    public TimestampFormatter(Context context) {
        this.context = context;
    }

    @Override
    public final String format(long j) {
        // The pattern is rebuilt on every call, so a change to the 24-hour setting shows on the
        // next call. The same moment prints as 14:05 in 24-hour mode and as 2:05PM otherwise.
        DateTimeFormatter ofPattern = DateTimeFormatter.ofPattern(DateFormat.is24HourFormat(this.context) ? "MMMM dd, yyyy - HH:mm" : "MMMM dd, yyyy - h:mma");
        // The zone is read on every call, so a change to the device's time zone also takes effect
        // immediately.
        ZoneId systemDefault = ZoneId.systemDefault();
        String format = ofPattern.withZone(systemDefault).format(Instant.ofEpochMilli(j));
        return format;
    }
}
