/*
 * Describes one numeric date-time field for formatting. It wraps a field accessor and takes its
 * name from the accessor's property. It works out how many digits the largest allowed value needs.
 * The mask decides whether the default of 0 and the given format are kept or replaced by null. For
 * example, mask 0x30 leaves both null. The getters return these stored values.
 */
package unnamed;

public final class DateTimeFormatField2 extends BaseFieldSpec {
    public final String fieldName;
    public final FieldAccessor field;
    public final kotlinx.datetime.format.i format;
    public final int minWidth;
    public final int maxValue;
    public final Integer defaultValue;
    public final int digits;

    public DateTimeFormatField2(FieldAccessor field, int minWidth, int maxValue, kotlinx.datetime.format.i format, int mask) {
        super();
        Integer defaultValue = 0;
        String fieldName = field.property.getName();
        // Null-checks the property name, so a null name fails here with a NullPointerException.
        fieldName.getClass();
        // Bits of the mask select which optional arguments fall back to null
        Integer resolvedDefault = (mask & 0x10) != 0 ? null : defaultValue;
        kotlinx.datetime.format.i resolvedFormat = (mask & 0x20) != 0 ? null : format;
        this.field = field;
        this.minWidth = minWidth;
        this.maxValue = maxValue;
        this.fieldName = fieldName;
        this.defaultValue = resolvedDefault;
        this.format = resolvedFormat;
        // The digit count follows the maximum value: 9 gives 1, 59 gives 2 and 999 gives 3. A
        // maximum of 1000 or more is rejected with an illegal-argument error that names the value.
        if (maxValue < 10) {
            this.digits = 1;
        } else if (maxValue < 100) {
            this.digits = 2;
        } else if (maxValue < 1000) {
            this.digits = 3;
        } else {
            CoroutineErrors.illegalArgument(TextBuilders.concatWithInt(maxValue, "Max value ", " is too large"));
            throw null;
        }
    }

    @Override
    public final Object getDefault() {
        return this.defaultValue;
    }

    @Override
    public final FieldAccessor getField() {
        return this.field;
    }

    @Override
    public final kotlinx.datetime.format.i getFormat() {
        return this.format;
    }

    @Override
    public final String getName() {
        return this.fieldName;
    }
}
