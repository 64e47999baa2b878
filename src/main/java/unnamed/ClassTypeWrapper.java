/*
 * Wraps a classifier reference as a typed item. Equality, hashing, the type and the string form
 * all come from that reference.
 */
package unnamed;

public final class ClassTypeWrapper implements TypedItem {
    public final ClassifierRef javaClass;

    public ClassTypeWrapper(ClassifierRef classifierRef) {
        this.javaClass = classifierRef;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any object that is not a wrapper is compared as null, so two wrappers are equal exactly
        // when their references are equal.
        ClassifierRef classifierRef;
        if (obj instanceof ClassTypeWrapper) {
            classifierRef = ((ClassTypeWrapper) obj).javaClass;
        } else {
            classifierRef = null;
        }
        return this.javaClass.equals(classifierRef);
    }

    @Override
    public final SignatureBase getType() {
        return this.javaClass.toType();
    }

    @Override
    public final int hashCode() {
        return this.javaClass.hashCode();
    }

    @Override
    public final String toString() {
        return "Class{" + this.javaClass.toType() + "}";
    }
}
