/*
 * Holds one thread-safe set backed by a ConcurrentHashMap, so several threads can add and remove
 * elements without extra locking.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentSetHolder
{
    public final Set<Object> activeSet;

    public ConcurrentSetHolder() {
        final Set<Object> set = Collections.newSetFromMap(new ConcurrentHashMap<Object, Boolean>());
        set.getClass();
        this.activeSet = set;
    }
}
