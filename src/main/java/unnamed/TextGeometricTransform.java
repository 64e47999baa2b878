/*
 * Holds a horizontal scale and skew as a value type, with c holding scaleX 1 and skewX 0.
 */
package unnamed;

public final class TextGeometricTransform {
    public static final TextGeometricTransform c = new TextGeometricTransform(1.0f, 0.0f);
    public final float skewX;
    public final float scaleX;

    /**
     * Arguments come as scaleX then skewX, the reverse of the field declaration order.
     */
    public TextGeometricTransform(float f, float f2) {
        this.scaleX = f;
        this.skewX = f2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextGeometricTransform)) {
            return false;
        }
        TextGeometricTransform textGeometricTransform = (TextGeometricTransform) obj;
        return this.scaleX == textGeometricTransform.scaleX && this.skewX == textGeometricTransform.skewX;
    }

    public final int hashCode() {
        // Combines 31 times the scaleX hash with the skewX hash, the same two fields equals
        // checks.
        return Float.hashCode(this.skewX) + (Float.hashCode(this.scaleX) * 31);
    }

    public final String toString() {
        return ViewUtils.appendFloatChar(new StringBuilder("TextGeometricTransform(scaleX=").append(this.scaleX).append(", skewX="), this.skewX, ')');
    }
}
