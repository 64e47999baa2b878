/*
 * Value key that pairs a type with an annotation class and is compared and hashed on both, so it
 * works in hash-based maps and sets; ofType fills the annotation side with DiscoverMarker.
 */
package unnamed;

public final class ClassAnnotationKey {
    public final Class annotationType;
    public final Class type;

    public ClassAnnotationKey(Class cls, Class clazz) {
        this.annotationType = cls;
        this.type = clazz;
    }

    public static ClassAnnotationKey ofType(Class clazz) {
        return new ClassAnnotationKey(DiscoverMarker.class, clazz);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Exact class comparison, so only another ClassAnnotationKey can be equal.
        if (ClassAnnotationKey.class != obj.getClass()) {
            return false;
        }
        ClassAnnotationKey other = (ClassAnnotationKey) obj;
        if (!this.type.equals(other.type)) {
            return false;
        }
        return this.annotationType.equals(other.annotationType);
    }

    @Override
    public final int hashCode() {
        return (this.type.hashCode() * 31) + this.annotationType.hashCode();
    }

    @Override
    public final String toString() {
        Class clazz = this.type;
        Class cls = this.annotationType;
        // Keys built by ofType print as the bare type name, and others print as @annotation
        // followed by the type name.
        if (cls == DiscoverMarker.class) {
            return clazz.getName();
        }
        return "@" + cls.getName() + " " + clazz.getName();
    }
}
