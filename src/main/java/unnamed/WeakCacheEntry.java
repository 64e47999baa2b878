/*
 * Cache record pairing a weak reference, which does not keep its referent alive, with a map of
 * values and a timestamp.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class WeakCacheEntry {

    public final WeakReference reference;

    public final Map values;

    public final long timestamp;

    public WeakCacheEntry(WeakReference reference, Map map, long timestamp) {
        this.reference = reference;
        this.values = map;
        this.timestamp = timestamp;
    }

}
