/*
 * Subclass of kotlinx.datetime's internal g format that forwards its three arguments to super; all
 * instances compare equal and share Padding.ZERO's hash, so equal objects hash alike.
 */
package unnamed;

import kotlinx.datetime.format.Padding;

public final class PaddingNoneFormat extends kotlinx.datetime.internal.format.g {
    @Override
    public boolean equals(Object obj) {
        return obj instanceof PaddingNoneFormat;
    }

    @Override
    public int hashCode() {
        return Padding.ZERO.hashCode();
    }

    public PaddingNoneFormat(DateTimeFormatField2 dateTimeFormatField2, int i, Integer num) {
        super(dateTimeFormatField2, i, num);
    }
}
