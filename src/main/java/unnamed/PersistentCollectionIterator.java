/*
 * A read-only iterator with two modes, chosen by kind. Mode 0 walks a TransformSequence: it gets
 * the first value from the seed function and each later value by passing the previous one to the
 * next function, stopping at the first null. Mode 1 starts from a given element and follows each
 * element's ElementLinks.next through a map, until it has returned as many elements as the map
 * holds. Neither mode supports remove.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PersistentCollectionIterator implements Iterator, KeyedIterator {
    public final int kind;
    public Object nextValue;
    public final Object source;
    /**
     * In mode 0, -2 means the seed has not been called, -1 means the next value is pending, 0
     * means finished and 1 means a value is ready. In mode 1, state counts the elements returned
     * so far.
     */
    public int state;

    public PersistentCollectionIterator(TransformSequence source) {
        this.kind = 0;
        this.source = source;
        this.state = -2;
    }

    /**
     * With a seed returning 1 and a next function returning x + 1 while x < 3 (null otherwise),
     * the iteration yields 1, 2, 3.
     */
    public void computeNext() {
        int i = this.state;
        TransformSequence sequence = (TransformSequence) this.source;
        Object invoke;
        if (i == -2) {
            invoke = ((Function0) sequence.seedFunction).invoke();
        } else {
            Function1 function1 = sequence.nextFunction;
            Object value = this.nextValue;
            invoke = function1.invoke(value);
        }
        this.nextValue = invoke;
        // A null result ends the sequence, so null is never yielded.
        this.state = invoke == null ? 0 : 1;
    }

    @Override
    public final boolean hasNext() {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                if (this.state < 0) {
                    computeNext();
                }
                return this.state == 1;
            default:
                return this.state < ((Map) source).size();
        }
    }

    @Override
    public final Object next() {
        int i = this.kind;
        Object obj = null;
        Object obj2 = this.source;
        switch (i) {
            case 0:
                if (this.state < 0) {
                    computeNext();
                }
                if (this.state != 0) {
                    obj = this.nextValue;
                    // Marks the value as consumed, so the next hasNext or next computes from it.
                    this.state = -1;
                } else {
                    ExceptionThrowers.throwNoSuchElement();
                }
                return obj;
            default:
                if (hasNext()) {
                    obj = this.nextValue;
                    this.state++;
                    Object obj3 = ((Map) obj2).get(obj);
                    // A missing map entry means the element no longer hashes to where it was
                    // stored, which is reported as ConcurrentModificationException.
                    if (obj3 != null) {
                        this.nextValue = ((ElementLinks) obj3).next;
                    } else {
                        StringBuilder sb = new StringBuilder("Hash code of an element (");
                        sb.append(obj);
                        sb.append(") has changed after it was added to the persistent set.");
                        throw new ConcurrentModificationException(sb.toString());
                    }
                } else {
                    ExceptionThrowers.throwNoSuchElement();
                }
                return obj;
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    /**
     * state keeps its default of 0, so the count starts at zero; obj is the first element to
     * return.
     */
    public PersistentCollectionIterator(Map map, Object obj) {
        this.kind = 1;
        this.nextValue = obj;
        this.source = map;
    }
}
