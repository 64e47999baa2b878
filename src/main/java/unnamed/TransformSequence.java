/*
 * Sequence with two modes chosen by the constructor. Kind 1 wraps another Sequence and kind 0
 * wraps a Function0, and both keep a Function1 transform. iterator passes this object to a
 * different iterator class for each mode, so source always has the type its kind expects.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class TransformSequence implements Sequence {
    public final Function1 transform;
    public final Object source;
    public final int kind;

    public TransformSequence(Sequence sequence, Function1 transform) {
        this.kind = 1;
        // getClass throws a NullPointerException for a null sequence; the transform is not checked
        // here.
        sequence.getClass();
        this.source = sequence;
        this.transform = transform;
    }

    @Override // kotlin.sequences.Sequence
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new PersistentCollectionIterator(this);
            default:
                return new TransformingIterator(this);
        }
    }

    public TransformSequence(Function0 initial, Function1 transform) {
        this.kind = 0;
        // In this mode the transform is null-checked and the initial supplier is not.
        transform.getClass();
        this.source = initial;
        this.transform = transform;
    }
}
