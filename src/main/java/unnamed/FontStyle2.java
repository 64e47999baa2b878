/*
 * Int-backed font style value that is compared and hashed by its number. toString gives Normal for
 * 0, Italic for 1 and Invalid for any other number, so FontStyle2(2) prints Invalid.
 */
package unnamed;

public final class FontStyle2 {
    public final int value;

    public FontStyle2(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof FontStyle2) {
            int otherValue = ((FontStyle2) obj).value;
            if (this.value == otherValue) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        int value = this.value;
        if (value == 0) {
            return "Normal";
        }
        if (value == 1) {
            return "Italic";
        }
        return "Invalid";
    }
}
