/*
 * Holds a map keyed by long ids as the value of a state flow created in the constructor.
 * updateEntry reads the current map and builds a new one from it, by one call when entry is null
 * and by another when it is not.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;

public final class KeyedStateHolder {
    public final kotlinx.coroutines.flow.k stateFlow;

    public KeyedStateHolder() {
        super();
        this.stateFlow = StateFlowFactory.create(kotlin.collections.b.c());
    }

    public final void updateEntry(long id, StreamingCacheEntry entry) {
        kotlinx.coroutines.flow.k flow;
        Object current;
        Map updated;
        do {
            flow = this.stateFlow;
            current = flow.getValue();
            Map currentMap = (Map)current;
            if(entry == null) {
                updated = kotlin.collections.b.f(currentMap, id);
            }
            else {
                updated = kotlin.collections.b.i(currentMap, new Pair<>(Long.valueOf(id), entry));
            }
        }
        while(!flow.i(current, updated));
    }
}
