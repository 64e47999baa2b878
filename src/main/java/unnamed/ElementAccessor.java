/*
 * A one-argument function whose behaviour is fixed by kind, with index captured at construction.
 * It either fails at once with an index error or returns a wrapped element looked up at index.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ElementAccessor implements Function1 {
    public final int kind;
    public final int index;

    public ElementAccessor(int index, int kind) {
        this.kind = kind;
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int kind = this.kind;
        int index = this.index;
        // Kind 0 always throws, naming the index in the message. Its Integer cast still runs
        // first, so a non-Integer argument fails with ClassCastException instead. Kind 1 and every
        // other kind do the same thing: they read from the ElementSource's elements at index and
        // wrap the result.
        switch (kind) {
            case 0:
                ((Integer) obj).intValue();
                throw new IndexOutOfBoundsException("Collection doesn't contain element at index " + index + ".");
            case 1:
                return ResultWrapper.wrap(ElementLookup.getDrawableOrThrow(((ElementSource) obj).elements, index));
            default:
                return ResultWrapper.wrap(ElementLookup.getDrawableOrThrow(((ElementSource) obj).elements, index));
        }
    }
}
