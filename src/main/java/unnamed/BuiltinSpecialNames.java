/*
 * Builds fixed lookup tables at class load. They relate the qualified names of built-in properties
 * (name, ordinal, size, length, keys, values, entries) to the accessor names that stand for them.
 * specialAccessorNames holds the eight pairs. namesByOwner regroups them by accessor name, each
 * mapped to the short property names that use it. specialFqNames and specialShortNames are the
 * keys of the base map and their short names.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public abstract class BuiltinSpecialNames {
    public static final Map specialAccessorNames;
    public static final LinkedHashMap namesByOwner;

    public static final Set specialFqNames;
    public static final Set specialShortNames;

    static {
        Pair[] pairs = new Pair[8];
        UnsafeQualifiedName builtins = BuiltinNames.builtins;
        QualifiedName name = builtins.child(Item.of("name")).toSafe();
        pairs[0] = new Pair<>(name, PrimitiveNames.name);
        QualifiedName ordinal = builtins.child(Item.of("ordinal")).toSafe();
        pairs[1] = new Pair<>(ordinal, Item.of("ordinal"));
        // Collection.size and Map.size both map to the same accessor name.
        QualifiedName size = BuiltinNames.collection.child(Item.of("size"));
        pairs[2] = new Pair<>(size, Item.of("size"));
        QualifiedName map = BuiltinNames.map;
        QualifiedName size2 = map.child(Item.of("size"));
        pairs[3] = new Pair<>(size2, Item.of("size"));
        QualifiedName length = BuiltinNames.charSequence.child(Item.of("length")).toSafe();
        pairs[4] = new Pair<>(length, Item.of("length"));
        QualifiedName keys = map.child(Item.of("keys"));
        // keys and entries are the only properties here whose accessor name differs from the
        // property name: they become keySet and entrySet.
        pairs[5] = new Pair<>(keys, Item.of("keySet"));
        QualifiedName values = map.child(Item.of("values"));
        pairs[6] = new Pair<>(values, Item.of("values"));
        QualifiedName entries = map.child(Item.of("entries"));
        pairs[7] = new Pair<>(entries, Item.of("entrySet"));
        specialAccessorNames = kotlin.collections.b.e(pairs);

        Iterable accessorEntries = (Iterable) specialAccessorNames.entrySet();
        ArrayList destination = new ArrayList<>(CollectionSizes.sizeOrDefault(accessorEntries, 10));
        for (Map.Entry entry : (Iterable<Map.Entry>) accessorEntries) {
            destination.add(new Pair(((QualifiedName) entry.getKey()).shortName(), entry.getValue()));
        }

        // Groups the short property names by their accessor name
        LinkedHashMap grouped = new LinkedHashMap<>();
        // Grouping is keyed by accessor name. For example, the "size" accessor collects the short
        // name "size" twice, once from Collection and once from Map.
        for (Pair pair : (ArrayList<Pair>) destination) {
            Item accessor = (Item) pair.b;
            Object names = grouped.get(accessor);
            if (names == null) {
                names = new ArrayList<>();
                grouped.put(accessor, names);
            }
            ((List) names).add((Item) pair.a);
        }

        LinkedHashMap distinctNames = new LinkedHashMap<>(HashCapacity.forSize(grouped.size()));
        for (Map.Entry entry : (Set<Map.Entry>) grouped.entrySet()) {
            Object key = entry.getKey();
            Iterable value = (Iterable) entry.getValue();
            value.getClass();
            distinctNames.put(key, CollectionsKt.s0(CollectionsKt.v0(value)));
        }
        namesByOwner = distinctNames;

        Collection mappedNames = new LinkedHashSet<>();
        for (Map.Entry entry : (Set<Map.Entry>) specialAccessorNames.entrySet()) {
            String prefix = JavaClassMapping.prefix;
            // Takes the property's owning class (the parent of its qualified name), maps it to a
            // Java class location, and adds that location's package name extended by the accessor
            // name.
            UnsafeQualifiedName owner = ((QualifiedName) entry.getKey()).parent().toUnsafe();
            owner.getClass();
            ClassLocation location = JavaClassMapping.mapKotlinToJava(owner);
            location.getClass();
            mappedNames.add(location.packageName().child((Item) entry.getValue()));
        }

        // The key set of specialAccessorNames, which holds the eight qualified property names
        // listed above.
        specialFqNames = specialAccessorNames.keySet();
        Iterable fqNames = (Iterable) specialFqNames;
        ArrayList shortNames = new ArrayList<>(CollectionSizes.sizeOrDefault(fqNames, 10));
        for (QualifiedName fqName : (Iterable<QualifiedName>) fqNames) {
            shortNames.add(fqName.shortName());
        }

        specialShortNames = CollectionsKt.w0(shortNames);
    }
}
