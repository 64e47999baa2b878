/*
 * Pairs a ClassId key with a Function0 factory. Equality and hashing use only the key and require
 * the exact same class, so two instances with the same key but different factories count as equal
 * in sets and maps.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class KeyedFactory {
    public final Function0 factory;
    public final ClassId key;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || KeyedFactory.class != obj.getClass() || !this.key.equals(((KeyedFactory) obj).key)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    public KeyedFactory(ClassId key, Function0 factory) {
        this.key = key;
        this.factory = factory;
    }
}
