/*
 * Adapts one IdentitySet to the java.util.Set interface. Reads such as contains, isEmpty, size,
 * equals and toString go through the scatterSet field, while writes go through mutableSet. Both
 * fields hold the same object, so a write is visible to the next read. The bulk operations report
 * a change by comparing the d count before and after, the same count that size() returns.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class IndexedScatterSet implements MutableSetMarker, Set, KeyedIterator {
    /**
     * Set from the same constructor argument as mutableSet, so the two fields never diverge.
     */
    public final androidx.collection.e scatterSet;
    public final IdentitySet mutableSet;

    public IndexedScatterSet(IdentitySet identitySet) {
        this.scatterSet = identitySet;
        this.mutableSet = identitySet;
    }

    @Override // java.util.Set
    public final boolean add(Object obj) {
        return this.mutableSet.insert(obj);
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean addAll(Collection collection) {
        Iterable iterable = collection;
        IdentitySet identitySet = this.mutableSet;
        int sizeBefore = identitySet.d;
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            identitySet.insertUnchecked(it.next());
        }
        // Returns true when the count moved. For example, adding two elements when one is already
        // present changes it, so the result is true.
        return sizeBefore != identitySet.d;
    }

    @Override // java.util.Set
    public final void clear() {
        this.mutableSet.reset();
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean contains(Object obj) {
        return this.scatterSet.a(obj);
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean containsAll(Collection collection) {
        // An empty collection returns true, and the loop stops at the first missing element.
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!this.scatterSet.a(it.next())) {
                return false;
            }
        }
        return true;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact same class, then defers to the wrapped sets' own equality.
        if (obj == null || IndexedScatterSet.class != obj.getClass()) {
            return false;
        }
        androidx.collection.e other = ((IndexedScatterSet) obj).scatterSet;
        return this.scatterSet.equals(other);
    }

    public final int hashCode() {
        return this.scatterSet.hashCode();
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean isEmpty() {
        return this.scatterSet.b();
    }

    @Override // java.util.Set, java.util.Collection, java.lang.Iterable
    public final Iterator iterator() {
        return new androidx.collection.b(this);
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean remove(Object obj) {
        return this.mutableSet.removeElement(obj);
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean removeAll(Collection collection) {
        Iterable iterable = (Iterable) collection;
        IdentitySet identitySet = this.mutableSet;
        int sizeBefore = identitySet.d;
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            identitySet.discard(it.next());
        }
        // Returns false when no element of the collection was present, since the count is then
        // unchanged.
        return sizeBefore != identitySet.d;
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean retainAll(Collection collection) {
        IdentitySet identitySet = this.mutableSet;
        int sizeBefore = identitySet.d;
        Object[] elements = identitySet.b;
        long[] metadata = identitySet.a;
        // metadata packs eight one-byte slot markers per long, and lastGroup is the last word that
        // gets scanned. With three words, for example, lastGroup is 1: word 0 is scanned across 8
        // slots and word 1 across 7.
        int lastGroup = metadata.length - 2;
        // Walk the hash table's control bytes to visit every occupied slot.
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long slots = metadata[group];
                // This test skips a whole word when none of its eight bytes marks an occupied
                // slot.
                if ((slots & (~(slots << 7)) & (-9187201950435737472L)) != -9187201950435737472L) {
                    // count is 8 for every word before lastGroup and 7 for lastGroup itself,
                    // because (~(group - lastGroup)) >>> 31 is 0 while group is below lastGroup
                    // and 1 when they are equal.
                    int count = 8 - ((~(group - lastGroup)) >>> 31);
                    for (int slot = 0; slot < count; slot++) {
                        // A marker byte below 128 means the slot holds an element, whose index is
                        // group * 8 + slot.
                        if ((255 & slots) < 128) {
                            int index = (group << 3) + slot;
                            if (!CollectionsKt.contains(collection, elements[index])) {
                                identitySet.removeAt(index);
                            }
                        }
                        // The word was read into slots once and is shifted locally, so the rest of
                        // its slots are scanned from that copy after a removeAt.
                        slots >>= 8;
                    }
                    // Only the last word has fewer than 8 slots, so this exits after scanning it.
                    if (count != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        return sizeBefore != identitySet.d;
    }

    @Override // java.util.Set, java.util.Collection
    public final int size() {
        return this.scatterSet.d;
    }

    @Override // java.util.Set, java.util.Collection
    public final Object[] toArray(Object[] objArr) {
        return ArrayConversions.toTypedArray(this, objArr);
    }

    public final String toString() {
        return this.scatterSet.toString();
    }

    @Override // java.util.Set, java.util.Collection
    public final Object[] toArray() {
        return ArrayConversions.toObjectArray(this);
    }
}
