/*
 * Merges a second protobuf map field into a first and returns the map that holds the result.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.MapFieldLite;

import java.util.AbstractMap;

public final class MapFieldMerger {
    public static MapFieldLite merge(Object obj, Object obj2) {
        MapFieldLite mapFieldLite = (MapFieldLite) obj;
        AbstractMap abstractMap = (MapFieldLite) obj2;
        // When the second map is empty, the first comes back untouched. Otherwise, unless its a
        // flag is set, it is first replaced by g(). Then f() runs and putAll copies the entries
        // in, with incoming values replacing any with the same key.
        if (!abstractMap.isEmpty()) {
            if (!mapFieldLite.a) {
                mapFieldLite = mapFieldLite.g();
            }
            mapFieldLite.f();
            if (!abstractMap.isEmpty()) {
                mapFieldLite.putAll(abstractMap);
            }
        }
        return mapFieldLite;
    }
}
