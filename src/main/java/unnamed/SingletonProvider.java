/*
 * Wraps a provider so its value is computed once and then reused, using double-checked locking
 * over volatile fields. of avoids wrapping a provider twice. get calls the delegate only while the
 * sentinel is stored, then caches the result and drops the delegate.
 */
package unnamed;

public final class SingletonProvider implements SerializableType {

    public static final Object UNINITIALIZED = new Object();
    public volatile SerializableType delegate;
    public volatile Object instance;

    public static SerializableType of(SerializableType delegate) {
        if (delegate instanceof SingletonProvider) {
            return delegate;
        }
        SingletonProvider singleton = new SingletonProvider();
        singleton.instance = UNINITIALIZED;
        singleton.delegate = delegate;
        return singleton;
    }

    public final Object get() {
        Object obj = this.instance;
        Object obj2 = UNINITIALIZED;
        if (obj == obj2) {
            synchronized (this) {
                obj = this.instance;
                if (obj == obj2) {
                    obj = this.delegate.get();
                    Object currentInstance = this.instance;
                    // The delegate may re-enter get on this same provider and store a value; if
                    // that value differs from the outer call's result, there is a cycle, so it
                    // throws.
                    if (currentInstance != obj2 && currentInstance != obj) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + currentInstance + " & " + obj + ". This is likely due to a circular dependency.");
                    }
                    this.instance = obj;
                    this.delegate = null;
                }
            }
        }
        return obj;
    }

}
