/*
 * Walks a flat array of alternating keys and values, yielding each pair as an entry bound to the
 * map.
 */
package unnamed;

public final class ArrayMapEntryIterator extends SegmentCursor {
    public final CompositeIterator map;

    public ArrayMapEntryIterator(CompositeIterator map) {
        this.map = map;
    }

    @Override
    public final Object next() {
        int currentPosition = this.position;
        // Steps by two because a key slot is followed by its value slot; position 4 reads slots 4
        // and 5.
        this.position = currentPosition + 2;
        Object key = this.array[currentPosition];
        Object value = this.array[currentPosition + 1];
        return new StateValueDelegate(this.map, key, value);
    }
}
