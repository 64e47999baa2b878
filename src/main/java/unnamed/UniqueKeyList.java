/*
 * Gathers keyed items into a LinkedHashMap of key to group list and keeps only items whose key has
 * a group of one. For a larger group, CoroutineErrors.raise gets a message naming the key, and
 * then null is thrown. The surviving items are copied into items, and equality and hash code
 * depend only on that list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

public final class UniqueKeyList {
    public final ArrayList items;

    public UniqueKeyList(KeyedItem... ids) {
        LinkedHashMap map = new LinkedHashMap();
        if (ids.length > 0) {
            KeyedItem first = ids[0];
            throw null;
        }

        ArrayList unique = new ArrayList();
        for(Object entry: map.entrySet()) {
            String key = (String)((Map.Entry)entry).getKey();
            List group = (List)((Map.Entry)entry).getValue();
            // A group of one is kept, in the map's insertion order.
            if(group.size() == 1) {
                unique.addAll(group);
            } else {
                // For example, key "a" with two items gives a message starting "'a' must be
                // unique. Actual [ [", followed by the text CollectionsKt.R returns for the group
                // and a closing ']'.
                CoroutineErrors.raise(("\'" + key + "\' must be unique. Actual [ [" + CollectionsKt.R(group, null, null, null, null, 63) + ']'));
                throw null;
            }
        }

        // items gets its own ArrayList, separate from the working list above.
        this.items = new ArrayList(unique);
        if(this.items.size() > 0) {
           ErrorReporter.raise();
            throw null;
        }
    }

    @Override
    public boolean equals(Object target) {
        if (this != target) {
            // Two lists are equal only when their items match in the same order, and hashCode uses
            // the same list, so the two stay consistent.
            return target instanceof UniqueKeyList && this.items.equals(((UniqueKeyList)target).items);
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.items.hashCode();
    }
}
