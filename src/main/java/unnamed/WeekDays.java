/*
 * Builds a static TattooEnumEntries from all seven DayOfWeek values when the class loads.
 */
package unnamed;

import java.time.DayOfWeek;

public abstract class WeekDays {
    public static final TattooEnumEntries DAY_OF_WEEK_ENTRIES = kotlin.enums.a.a(DayOfWeek.values());
}
