/*
 * Serializable holder of two lists, items and groups, built from decoded values. Its two element
 * serializers are created on first use by the Lazy entries, index 0 for items and 1 for groups.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@Serializable
public final class ResponseLists {

    public final List items;
    public final List groups;

    public static final ListsCompanion Companion;
    public static final Lazy[] lazySerializers;

    static {
        Companion = new ListsCompanion();
        // PUBLICATION mode lets concurrent first accesses each run the factory, but only one
        // result is stored and seen by all callers.
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.PUBLICATION;
        Lazy[] lazys = new Lazy[2];
        lazys[0] = LazyKt.lazy(lazyThreadSafetyMode, new ObjectFactory(25));
        lazys[1] = LazyKt.lazy(lazyThreadSafetyMode, new ObjectFactory(26));
        lazySerializers = lazys;
    }

    public ResponseLists(int seenFlags, List items, List groups) {
        // Both fields are required, so seenFlags must have bits 1 and 2 set. A mask of 1 (items
        // only) reaches throwMissingField.
        if (3 != (seenFlags & 3)) {
            SerializationHelper.throwMissingField(seenFlags, 3, ListsSerializerFactory.INSTANCE.getDescriptor());
            throw null;
        }
        this.items = items;
        this.groups = groups;
    }
}
