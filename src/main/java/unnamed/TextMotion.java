/*
 * Value type over an int a and a boolean b, with two named instances: STATIC is (2, false) and
 * ANIMATED is (1, true).
 */
package unnamed;

public final class TextMotion {
    public static final TextMotion STATIC = new TextMotion(2, false);
    public static final TextMotion ANIMATED = new TextMotion(1, true);
    public final int a;
    public final boolean b;

    public TextMotion(int i, boolean z) {
        this.a = i;
        this.b = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextMotion)) {
            return false;
        }
        TextMotion textMotion = (TextMotion) obj;
        return this.a == textMotion.a && this.b == textMotion.b;
    }

    public final int hashCode() {
        int i = this.a * 31;
        return Boolean.hashCode(this.b) + i;
    }

    public final String toString() {
        // Names come from equality, so any pair other than those two, such as (1, false), prints
        // Invalid.
        return equals(STATIC) ? "TextMotion.Static" : equals(ANIMATED) ? "TextMotion.Animated" : "Invalid";
    }
}
