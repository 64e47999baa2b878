/*
 * Wraps one of three sources behind a single Iterator, and the constructor records which one in
 * kind: 0 for an Enumeration, 1 for a builder's entry iterator, 2 for an array. hasNext, next and
 * remove each switch on kind and cast source to match, so the two fields must always agree. Only
 * the builder-backed kind supports remove.
 */
package unnamed;

import java.util.Enumeration;
import java.util.Iterator;
import java.util.Map;

public final class CompositeIterator implements Iterator, KeyedIterator {
    public final int kind;
    public final Object source;

    public CompositeIterator(Enumeration enumeration) {
        this.kind = 0;
        this.source = enumeration;
    }

    public CompositeIterator(Object[] elements) {
        this.kind = 2;
        this.source = new ArrayLikeIterator(elements);
    }

    public CompositeIterator(PersistentHashMapBuilder2 builder) {
        this.kind = 1;
        // Eight ArrayMapEntryIterator instances, each given this wrapper, are handed to
        // BuilderEntriesIterator together with the builder.
        TrieEntry[] entries = new TrieEntry[8];
        for (int i = 0; i < 8; i++) {
            entries[i] = new ArrayMapEntryIterator(this);
        }
        this.source = new BuilderEntriesIterator(builder, entries);
    }

    @Override
    public final boolean hasNext() {
        int current = this.kind;
        Object target = this.source;
        switch (current) {
            case 0:
                return ((Enumeration) target).hasMoreElements();
            case 1:
                // Reads the iterator's hasNextEntry field rather than calling a method.
                return ((BuilderEntriesIterator) target).hasNextEntry;
            default:
                return ((ArrayLikeIterator) target).hasNext();
        }
    }

    @Override
    public final Object next() {
        int current = this.kind;
        Object target = this.source;
        switch (current) {
            case 0:
                return ((Enumeration) target).nextElement();
            case 1:
                BuilderEntriesIterator entriesIterator = (BuilderEntriesIterator) target;
                return (Map.Entry) entriesIterator.next();
            default:
                return ((ArrayLikeIterator) target).next();
        }
    }

    @Override
    public final void remove() {
        int current = this.kind;
        Object target = this.source;
        switch (current) {
            case 0:
                // An Enumeration offers no removal, so this kind is read-only.
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                ((BuilderEntriesIterator) target).remove();
                return;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
