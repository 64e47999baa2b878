/*
 * Wraps a ValueProvider so its value is computed once and cached. singleton skips providers that
 * are already wrapped. get uses double-checked locking on the volatile instance and drops the
 * delegate after the first success.
 */
package unnamed;

public final class SingletonProvider2 implements ValueProvider {
    public static final Object UNINITIALIZED = new Object();
    public volatile ValueProvider provider;
    public volatile Object instance;

    public static ValueProvider singleton(ValueProvider valueProvider) {
        // getClass() rejects a null provider with NullPointerException.
        valueProvider.getClass();
        // Returning an existing wrapper avoids caching in two layers.
        if (valueProvider instanceof SingletonProvider2) {
            return valueProvider;
        } else {
            SingletonProvider2 singletonProvider = new SingletonProvider2();
            // The sentinel marks the value as not yet computed, so a null result from the delegate
            // is still cached.
            singletonProvider.instance = UNINITIALIZED;
            singletonProvider.provider = valueProvider;
            return singletonProvider;
        }
    }

    @Override
    public final Object get() {
        Object obj = this.instance;
        // Double-checked locking: the delegate is invoked at most once
        if (obj == UNINITIALIZED) {
            synchronized (this) {
                obj = this.instance;
                if (obj == UNINITIALIZED) {
                    Object obj2 = this.provider.get();
                    // Re-read because the delegate may have called get recursively on this thread,
                    // since the lock is reentrant, and stored a value.
                    obj = this.instance;
                    // A recursive result identical to this one is accepted; a different object
                    // means two values for one scope.
                    if (obj != UNINITIALIZED && obj != obj2) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + obj + " & " + obj2 + ". This is likely due to a circular dependency.");
                    } else {
                        this.instance = obj2;
                        obj = obj2;
                        // Later calls see the cached instance and never read provider, so the
                        // delegate can be collected.
                        this.provider = null;
                    }
                }
            }
        }
        return obj;
    }

}
