/*
 * Static factories that build Sequence objects from an existing sequence, a seed with a step
 * function, an iterator, or an initializer. They wrap these inputs in DistinctSequence,
 * TransformSequence or OnceSequence.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public class SequenceBuildersKt extends DefaultConstructorBase {
    public SequenceBuildersKt() {
        super(0);
    }

    public static final DistinctSequence distinctBy(Sequence sequence) {
        FlingParams distinctIterator = new FlingParams(25);
        // A SourcedSequence is unpacked and its source and filter are reused, instead of wrapping
        // the whole sequence again.
        if (sequence instanceof SourcedSequence) {
            SourcedSequence sourced = (SourcedSequence) sequence;
            return new DistinctSequence(sourced.source, sourced.filter, distinctIterator);
        }
        return new DistinctSequence(sequence, new ClearRemotePromptsBlock(14), distinctIterator);
    }

    public static Sequence generateSequence(Function1 nextFunction, Object seed) {
        // A null seed returns EmptySequence, so nextFunction is never called.
        if (seed == null) {
            return EmptySequence.INSTANCE;
        }
        return new TransformSequence(new ScreenActionTask(seed, 25), nextFunction);
    }

    public static OnceSequence toSequence(Iterator iterator) {
        ReaderSource asSequence = new ReaderSource(iterator, 4);
        return new OnceSequence(asSequence);
    }

    public static OnceSequence sequenceOfLazy(Function0 initializer) {
        // The same initializer is passed both directly and inside a LazyProvider.
        TransformSequence generator = new TransformSequence(initializer, new LazyProvider(12, initializer));
        return new OnceSequence(generator);
    }

    /**
     * kind is not used; both constructors pass 0 to the base class.
     */
    public SequenceBuildersKt(int kind) {
        super(0);
    }
}
