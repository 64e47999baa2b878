/*
 * Date-time format field with a fixed shared pattern object, which formats a UtcOffsetTime into
 * its zone offset.
 */
package unnamed;

public final class DateTimeFormatField extends AbstractDateTimeField {
   public final PrimaryAndSecondaryHolder format;

   public DateTimeFormatField(PrimaryAndSecondaryHolder format) {
      this.format = format;
   }

   @Override
   public TemporalObject getPattern() {
      return kotlinx.datetime.format.l.d;
   }

   @Override
   public PrimaryAndSecondaryHolder getFormat() {
      return this.format;
   }

   @Override
   public Object format(TemporalObject value) {
      // Any value that is not a UtcOffsetTime fails this cast with ClassCastException.
      UtcOffsetTime time = (UtcOffsetTime) value;
      return time.toZoneOffset();
   }
}
