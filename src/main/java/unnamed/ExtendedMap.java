/*
 * Map that can also act as a KeyedIterator and exposes one extra value through getValue.
 */
package unnamed;

import java.util.Map;

public interface ExtendedMap extends Map, KeyedIterator {
   Object getValue();
}
