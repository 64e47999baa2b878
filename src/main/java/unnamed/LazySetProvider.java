/*
 * On the first get(), builds a concurrent set holding one value from each supplier in providers,
 * then drops providers; every later call returns a read-only view of that same set. The double
 * null check on instances keeps the fill to a single run.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class LazySetProvider implements ValueSupplier2 {
    public volatile Set providers;
    public volatile Set instances;

    @Override
    public final Object get() {
        if (this.instances == null) {
            synchronized(this) {
                if (this.instances == null) {
                    this.instances = Collections.newSetFromMap(new ConcurrentHashMap());
                    synchronized(this) {
                        for (ValueSupplier2 provider : (Set<ValueSupplier2>) this.providers) {
                            this.instances.add(provider.get());
                        }

                        // providers is needed only for the one fill, so the reference is released
                        // once every supplied value is in the set.
                        this.providers = null;
                    }
                }
            }
        }

        return Collections.unmodifiableSet(this.instances);
    }
}
