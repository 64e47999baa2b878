/*
 * Wraps a sequence so that it can be iterated only once.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.sequences.Sequence;

public final class OnceSequence implements Sequence {
    public final AtomicReference sourceRef;

    public OnceSequence(Sequence sourceLike) {
        this.sourceRef = new AtomicReference(sourceLike);
    }

    @Override
    public final Iterator iterator() {
        AtomicReference ref1 = this.sourceRef;
        // getAndSet swaps in null atomically, so even with concurrent callers only one receives
        // the source's iterator. Every later call finds null and reaches the error helper.
        Sequence value = (Sequence) ref1.getAndSet(null);
        if (value != null) {
            return value.iterator();
        }
        CoroutineErrors.throwAlreadyConsumed("This sequence can be consumed only once.");
        return null;
    }
}
