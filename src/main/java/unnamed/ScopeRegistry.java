/*
 * Sets up a concurrent set of scope keys and a root DependencyScope built on the shared rootKey
 * and the given dispatcher, adding that key to the set during construction.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class ScopeRegistry {
    public static final StringValue rootKey = new StringValue("_root_");
    public final Set scopes;
    public final DependencyScope rootScope;

    public ScopeRegistry(Dispatcher dispatcher) {
        // Backed by ConcurrentHashMap, so adds and lookups on scopes may come from several
        // threads.
        Set newSetFromMap = Collections.newSetFromMap(new ConcurrentHashMap());
        newSetFromMap.getClass();
        this.scopes = newSetFromMap;
        ConcurrentHashMap concurrentHashMap = new ConcurrentHashMap();
        StringValue stringValue = rootKey;
        this.rootScope = new DependencyScope(stringValue, dispatcher);
        this.scopes.add(stringValue);
        concurrentHashMap.put("_root_", this.rootScope);
    }
}
