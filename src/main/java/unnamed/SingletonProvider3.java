/*
 * Wraps a provider so its value is computed once and then cached. wrap returns an existing wrapper
 * unchanged, so wrapping twice does not nest. get uses double-checked locking on the volatile
 * fields, with UNINITIALIZED as the sentinel.
 */
package unnamed;

public final class SingletonProvider3 implements ValueProvider {
    public static final Object UNINITIALIZED = new Object();
    public volatile ValueProvider delegate;
    public volatile Object instance;

    public static ValueProvider wrap(ValueProvider provider) {
        if (provider instanceof SingletonProvider3) {
            return provider;
        }
        SingletonProvider3 scoped = new SingletonProvider3();
        scoped.instance = UNINITIALIZED;
        scoped.delegate = provider;
        return scoped;
    }

    @Override
    public final Object get() {
        Object obj = this.instance;
        // Double-checked locking: the delegate is asked once, then dropped
        if (obj == UNINITIALIZED) {
            synchronized (this) {
                obj = this.instance;
                if (obj == UNINITIALIZED) {
                    obj = this.delegate.get();
                    Object obj2 = this.instance;
                    // If the delegate re-entered get on this wrapper and cached a different value
                    // during its own call, this throws; the same instance is accepted.
                    if (obj2 != UNINITIALIZED && obj2 != obj) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + obj2 + " & " + obj + ". This is likely due to a circular dependency.");
                    }
                    this.instance = obj;
                    // Clearing the delegate after caching lets it be collected. Later calls never
                    // reach it, since instance no longer holds the sentinel.
                    this.delegate = null;
                }
            }
        }
        return obj;
    }
}
