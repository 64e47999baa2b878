/*
 * Adapts a CharSequence to java.text.CharacterIterator over positions 0 up to an exclusive
 * endIndex. Every movement reads or writes the single index field. next and last report an
 * exhausted or empty range through current's DONE value. endIndex is passed separately from the
 * text, so it can be shorter than the text.
 */
package unnamed;

import java.text.CharacterIterator;

public final class CharSequenceIterator implements CharacterIterator {
    public final CharSequence text;
    /**
     * charAt is only called with positions below this bound, so it must not exceed the text's
     * length.
     */
    public final int endIndex;
    public int index;

    public CharSequenceIterator(int endIndex, CharSequence text) {
        this.text = text;
        this.endIndex = endIndex;
        this.index = 0;
    }

    @Override
    public final Object clone() {
        try {
            // CharacterIterator extends Cloneable, so this produces a shallow copy that shares the
            // text but moves its own index.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new InternalError();
        }
    }

    @Override
    public final char current() {
        int index = this.index;
        // DONE is returned whenever index equals endIndex.
        return index == this.endIndex ? CharacterIterator.DONE : this.text.charAt(index);
    }

    @Override
    public final char first() {
        this.index = 0;
        return current();
    }

    @Override
    public final int getBeginIndex() {
        return 0;
    }

    @Override
    public final int getEndIndex() {
        return this.endIndex;
    }

    @Override
    public final int getIndex() {
        return this.index;
    }

    @Override
    public final char last() {
        int i = this.endIndex;
        // With an empty range the iterator parks at 0 and returns DONE instead of reading a
        // character.
        if (i == 0) {
            this.index = i;
            return CharacterIterator.DONE;
        }
        int i2 = i - 1;
        this.index = i2;
        return this.text.charAt(i2);
    }

    @Override
    public final char next() {
        int i = this.index + 1;
        this.index = i;
        int i2 = this.endIndex;
        // Stepping past the last character clamps index to endIndex. For example, with endIndex 3
        // and index 2, next sets index to 3 and returns DONE, and further calls stay at 3.
        if (i >= i2) {
            this.index = i2;
            return CharacterIterator.DONE;
        }
        return this.text.charAt(i);
    }

    @Override
    public final char previous() {
        int i = this.index;
        // At position 0 the index does not move and DONE is returned.
        if (i <= 0) {
            return CharacterIterator.DONE;
        }
        this.index = i - 1;
        return this.text.charAt(this.index);
    }

    @Override
    public final char setIndex(int i) {
        // endIndex itself is accepted, and current then returns DONE. Positions outside 0 to
        // endIndex are rejected as an illegal argument.
        if (i <= this.endIndex && i >= 0) {
            this.index = i;
            return current();
        }
        CoroutineErrors.illegalArgument("invalid position");
        return (char) 0;
    }
}
