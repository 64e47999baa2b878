/*
 * Lazily computes one instance from a wrapped provider and caches it, using double-checked locking
 * on volatile fields. The wrapped provider is called until one call returns normally, and the
 * result is returned from then on. of() wraps a provider, or returns it unchanged if it is already
 * a DoubleCheckProvider, so wrappers never nest.
 */
package unnamed;

public final class DoubleCheckProvider implements InstanceProvider {
    public static final Object UNINITIALIZED = new Object();

    /**
     * Cleared to null once the instance is cached.
     */
    public volatile InstanceProvider provider;
    public volatile Object instance;

    public static DoubleCheckProvider of(NavigationEvent2 navigationEvent2) {
        if ((Object) navigationEvent2 instanceof DoubleCheckProvider) {
            return (DoubleCheckProvider) (Object) navigationEvent2;
        }
        DoubleCheckProvider doubleCheckProvider = new DoubleCheckProvider();
        doubleCheckProvider.instance = UNINITIALIZED;
        doubleCheckProvider.provider = navigationEvent2;
        return doubleCheckProvider;
    }

    @Override
    public final Object get() {
        Object obj = this.instance;
        Object obj2 = UNINITIALIZED;
        // Fast path reads the volatile field without locking. Only a sentinel value enters the
        // lock, where the field is read again because another thread may have filled it in the
        // meantime.
        if (obj == obj2) {
            synchronized (this) {
                obj = this.instance;
                if (obj == obj2) {
                    obj = this.provider.get();
                    Object obj3 = this.instance;
                    // synchronized is reentrant, so if the wrapped provider called back into this
                    // get on the same thread and stored a different value, the two results
                    // conflict and this throws.
                    if (obj3 != obj2 && obj3 != obj) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + obj3 + " & " + obj + ". This is likely due to a circular dependency.");
                    }
                    this.instance = obj;
                    // Releases the wrapped provider; it is not called again because instance no
                    // longer holds the sentinel.
                    this.provider = null;
                }
            }
        }
        return obj;
    }
}
