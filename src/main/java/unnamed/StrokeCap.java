/*
 * Int-backed value type for a stroke cap style. Equality and hashing use only the int. toString
 * maps 0, 1 and 2 to Butt, Round and Square, and shows any other value as Unknown.
 */
package unnamed;

public final class StrokeCap {

    public final int value;

    public StrokeCap(int value) {
        this.value = value;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof StrokeCap)) {
            return false;
        }
        return this.value == ((StrokeCap) obj).value;
    }

    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    public final String toString() {
        int value = this.value;
        if (value == 0) {
            return "Butt";
        }
        if (value == 1) {
            return "Round";
        }
        return value == 2 ? "Square" : "Unknown";
    }
}
