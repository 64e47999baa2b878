/*
 * A date unit holding a positive whole number of days. Equality and hashing go by that count, and
 * the label uses weeks when the count allows it.
 */
package unnamed;

/**
 * A date unit spanning a whole number of days.
 */
@SerializableWith(with = kotlinx.datetime.serializers.c.class)
public final class DatePeriodUnit extends DateUnitBase {


  public final int days;

  public static final DatePeriodUnitCompanion Companion = new DatePeriodUnitCompanion();

  public DatePeriodUnit(final int days) {
    this.days = days;
    // Zero or negative counts are rejected: 0 builds the message "Unit duration must be positive,
    // but was 0 days." and hands it to CoroutineErrors.fail.
    if (!(days > 0)) {
      final String message = TextBuilders.concatWithInt(days,
        "Unit duration must be positive, but was ", " days.");
      CoroutineErrors.fail(message);
      throw null;
    }
  }

  @Override
  public final String toString() {
    final int days = this.days;
    // Multiples of seven print as weeks, so 14 gives (2, WEEK) and 10 gives (10, DAY).
    return (days % 7) == 0 ? TimeSpan.formatWithUnit(days / 7, "WEEK") :
      TimeSpan.formatWithUnit(days, "DAY");
  }

  /**
   * Two units are equal when they span the same number of days.
   */
  @Override
  public final boolean equals(final Object other) {
    if (this != other) {
    if (other instanceof DatePeriodUnit) {
      final DatePeriodUnit that = (DatePeriodUnit) other;
      return this.days == that.days;
    }
    return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return days ^ 0x10000;
  }
}
