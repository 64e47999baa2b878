/*
 * Holds a field name together with a map from annotation Class to annotation instance. Equality
 * and hashing use both the name and the map. Static helpers build a descriptor with no properties,
 * or a GestureOwner for a name.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {
    public final String name;
    public final Map properties;

    public FieldDescriptor(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }

    public static GestureOwner a(String name) {
        // Returns a GestureOwner, not a FieldDescriptor, built with the constant 14.
        return new GestureOwner(name, 14);
    }

    public static FieldDescriptor c(String name) {
        Map empty = Collections.EMPTY_MAP;
        // Uses the shared immutable empty map, so a descriptor made here cannot be given
        // properties later.
        return new FieldDescriptor(name, empty);
    }

    public final Annotation b(Class cls) {
        // Looks up the map by class key. It returns null when the class is absent and throws
        // ClassCastException if the stored value is not an Annotation.
        return (Annotation)properties.get(cls);
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof FieldDescriptor)) {
            return false;
        }
        final FieldDescriptor fd = (FieldDescriptor)obj;
        return name.equals(fd.name) && properties.equals(fd.properties);
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals, so equal descriptors hash equal.
        return properties.hashCode() + name.hashCode() * 31;
    }

    @Override
    public final String toString() {
        // Prints only the map's values, so the annotation class keys do not appear.
        return "FieldDescriptor{name=" + name + ", properties=" + properties.values() + "}";
    }
}
