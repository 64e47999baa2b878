/*
 * A value holding the first-line and remaining-lines indents as packed unit values. None sets both
 * to UnitValueFactory.create(0).
 */
package unnamed;

public final class TextIndent {
    public static final TextIndent None;
    public final long firstLine;
    public final long restLine;

    static {
        None = new TextIndent(UnitValueFactory.create(0), UnitValueFactory.create(0));
    }

    public TextIndent(long j, long j2) {
        this.firstLine = j;
        this.restLine = j2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextIndent)) {
            return false;
        }
        TextIndent textIndent = (TextIndent) obj;
        // Each indent is compared with UnitValue.areEqual, not with ==.
        return UnitValue.areEqual(this.firstLine, textIndent.firstLine) && UnitValue.areEqual(this.restLine, textIndent.restLine);
    }

    public final int hashCode() {
        UnitType[] unitTypes = UnitValue.UNIT_TYPES;
        // The hash is the restLine hash plus 31 times the firstLine hash.
        return Long.hashCode(this.restLine) + (Long.hashCode(this.firstLine) * 31);
    }

    public final String toString() {
        // Each packed value is rendered through UnitValue.toString2.
        return "TextIndent(firstLine=" + ((Object) UnitValue.toString2(this.firstLine)) + ", restLine=" + ((Object) UnitValue.toString2(this.restLine)) + ')';
    }
}
