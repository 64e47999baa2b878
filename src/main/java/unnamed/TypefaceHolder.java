/*
 * Holds one TypefaceRef and returns it from getTypeface; equality and hash delegate to that
 * reference, so two holders are equal when their typefaces are equal.
 */
package unnamed;

public final class TypefaceHolder extends ChatMessageConverter {
    public final TypefaceRef typeface;

    public TypefaceHolder(TypefaceRef typeface) {
        super();

        this.typeface = typeface;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Calls typeface.equals, so typeface must be non-null.
        return (obj instanceof TypefaceHolder)
                && typeface.equals(((TypefaceHolder) obj).typeface);
    }

    @Override
    public int hashCode() {
        return typeface.hashCode();
    }

    @Override
    public TypefaceRef getTypeface() {
        return typeface;
    }
}
