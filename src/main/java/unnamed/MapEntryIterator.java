/*
 * Walks a SnapshotStateMap through an underlying entry iterator while keeping one entry of
 * lookahead in nextEntry and the last returned entry in previousEntry. The mode chooses what next
 * returns: a MutableMapEntry around this iterator for 0, the key for 1, and the value for any
 * other mode. remove deletes previousEntry's key from the map, guarded by a modCount snapshot.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapEntryIterator implements Iterator, KeyedIterator {
    public final SnapshotStateMap map;
    public final Iterator iterator;
    public Map.Entry previousEntry;
    public Map.Entry nextEntry;
    public int expectedModCount;

    public final int mode;

    public MapEntryIterator(SnapshotStateMap map, Iterator iterator, int i) {
        this.mode = i;
        this.map = map;
        this.iterator = iterator;
        // The snapshot is taken before anything else, so remove can detect changes made through
        // other paths after construction.
        this.expectedModCount = map.getCurrentStateRecord().modCount;
        // Fills nextEntry for the first hasNext; previousEntry is still null, so a remove before
        // any next fails.
        this.advance();
    }

    public final void advance() {
        this.previousEntry = this.nextEntry;
        Iterator iterator = this.iterator;
        // A null nextEntry marks the end, and hasNext relies on this.
        this.nextEntry = iterator.hasNext() ? (Map.Entry) iterator.next() : null;
    }

    @Override
    public boolean hasNext() {
        return this.nextEntry != null;
    }

    @Override
    public Object next() {
        Object result = null;
        int mode = this.mode;
        switch (mode) {
            case 0:
                // Advancing first places the entry being returned in previousEntry before the
                // MutableMapEntry is built around this iterator.
                this.advance();
                if (this.previousEntry != null) {
                    result = new MutableMapEntry(this);
                } else {
                    // When the iterator is already exhausted, ErrorReporter.throwError is called
                    // instead of building an entry.
                    ErrorReporter.throwError();
                }
                break;
            case 1:
                Map.Entry entry1 = this.nextEntry;
                if (entry1 != null) {
                    this.advance();
                    result = entry1.getKey();
                } else {
                    ErrorReporter.throwError();
                }
                break;
            default:
                Map.Entry entry2 = this.nextEntry;
                if (entry2 != null) {
                    this.advance();
                    result = entry2.getValue();
                } else {
                    ErrorReporter.throwError();
                }
                break;
        }
        return result;
    }

    @Override
    public void remove() {
        // If the map's modCount differs from the snapshot, concurrentModification is called and
        // nothing is removed.
        if (this.map.getCurrentStateRecord().modCount != this.expectedModCount) {
            CoroutineErrors.concurrentModification();
            return;
        }
        Map.Entry entry = this.previousEntry;
        if (entry != null) {
            this.map.remove(entry.getKey());
            // Clearing previousEntry makes a second remove without a next fail. Refreshing the
            // snapshot accounts for this iterator's own removal.
            this.previousEntry = null;
            this.expectedModCount = this.map.getCurrentStateRecord().modCount;
            return;
        }
        ErrorReporter.throwError();
    }
}
