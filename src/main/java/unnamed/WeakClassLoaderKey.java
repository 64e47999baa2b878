/*
 * Identifies a ClassLoader without keeping it alive. Only a weak reference is held, and the hash
 * is taken once from the loader's identity.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakClassLoaderKey {
    public final WeakReference ref;
    public final int hash;

    public WeakClassLoaderKey(ClassLoader classLoader) {
        super();
        this.ref = new WeakReference<>(classLoader);
        // Fixed at construction, so the hash stays the same after the loader is collected and the
        // reference is cleared.
        this.hash = System.identityHashCode(classLoader);
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares the loaders by identity. Two keys whose references have both been cleared
        // compare equal, since both sides return null.
        return obj instanceof WeakClassLoaderKey && this.ref.get() == ((WeakClassLoaderKey)obj).ref.get();
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final String toString() {
        ClassLoader cl = (ClassLoader)this.ref.get();
        String string = cl != null ? cl.toString() : null;
        // Prints "<null>" once the loader has been collected, or when its toString returns null.
        if(string != null) return string;
        return "<null>";
    }
}
