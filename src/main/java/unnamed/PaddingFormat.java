/*
 * A datetime format element whose settings follow the chosen Padding: ZERO passes 2 and null to
 * the superclass, SPACE passes 1 and 2, and NONE passes 1 and null. Two instances are equal when
 * their padding is the same.
 */
package unnamed;

import kotlinx.datetime.format.Padding;

public final class PaddingFormat extends kotlinx.datetime.internal.format.g {
    public final Padding padding;

    public PaddingFormat(Padding padding) {
        super(kotlinx.datetime.format.a.c, padding == Padding.ZERO ? 2 : 1, padding == Padding.SPACE ? Integer.valueOf(2) : null);
        this.padding = padding;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof PaddingFormat)) {
            return false;
        }
        return this.padding == ((PaddingFormat) obj).padding;
    }

    @Override
    public final int hashCode() {
        return this.padding.hashCode();
    }
}
