/*
 * Abstract time span serialized through a kotlinx-datetime serializer, with a shared
 * DatePeriodUnit of 1 and a helper that labels counts.
 */
package unnamed;

@SerializableWith(with = kotlinx.datetime.serializers.b.class)
public abstract class TimeSpan {

    public static final DateTimeSerializerCompanion Companion = new DateTimeSerializerCompanion();
    public static final DatePeriodUnit ONE_UNIT;

    static {
        new TimeUnitSpan(1L).times(1000).times(1000).times(1000).times(60).times(60);
        ONE_UNIT = new DatePeriodUnit(1);
        new DatePeriodUnit(Math.multiplyExact(1, 7));

        new MonthUnitSpan(1);
        new MonthUnitSpan(Math.multiplyExact(1, 3));
        int monthsPerYear;
        new MonthUnitSpan(monthsPerYear = Math.multiplyExact(1, 12));
        new MonthUnitSpan(Math.multiplyExact(monthsPerYear, 100));
    }

    public static String formatWithUnit(int count, String unit) {
        // A count of 1 gives the unit alone; any other count is prefixed with a hyphen, so (3,
        // "day") gives "3-day" and (0, "day") gives "0-day".
        return count == 1 ? unit : count + "-" + unit;
    }
}
