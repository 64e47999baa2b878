/*
 * Wraps one string, with equality, hashCode and toString all based on it.
 */
package unnamed;

public final class StringAnnotation implements TextAnnotation {
    public final String value;

    public StringAnnotation(String str) {
        this.value = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof StringAnnotation) {
            // A null value makes equals and hashCode throw NullPointerException, since the
            // constructor accepts null.
            return this.value.equals(((StringAnnotation) obj).value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return CommonUtils.concatWithChar(')', "StringAnnotation(value=", this.value);
    }
}
