/*
 * Walks the leaves of a binary rope tree from left to right. An explicit stack holds the
 * RopeByteString nodes whose right branches are still pending, and nextLeaf holds the leaf to
 * return next, or null once done.
 */
package unnamed;

import java.util.Iterator;
import java.util.Stack;

public final class LeafIterator implements Iterator {
    public final Stack stack;
    public ByteLeaf nextLeaf; // nullable

    public LeafIterator(ByteSequence root) {
        stack = new Stack();

        ByteSequence current;
        for (current = root; current instanceof RopeByteString; current = ((RopeByteString) current).left) {
            Stack val = this.stack;
            RopeByteString rope = (RopeByteString) current;
            val.push(rope);
        }

        // The first leaf is taken even when it is empty; later empty leaves are skipped by next. A
        // null root leaves nextLeaf null, so hasNext is false at once.
        nextLeaf = (ByteLeaf) current;
    }

    @Override
    public final ByteLeaf next() {
        ByteLeaf current = nextLeaf;
        if (current != null) {
            // walk the saved right branches down to the next non-empty leaf
            while (!stack.isEmpty()) {
                // For rope(rope(A, B), C), the constructor stacks both ropes and holds A. next
                // returns A and moves to B, then returns B and moves to C, then returns C with the
                // stack empty.
                ByteSequence node = ((RopeByteString) stack.pop()).right;

                while (node instanceof RopeByteString) {
                    stack.push(node);
                    node = ((RopeByteString) node).left;
                }

                ByteLeaf leaf = (ByteLeaf) node;
                if (leaf.bytes.length != 0) {
                    nextLeaf = leaf;
                    return current;
                }
            }

            nextLeaf = null;
        } else {
            ExceptionThrowers.throwNoSuchElement();
        }

        return current;
    }

    @Override
    public final boolean hasNext() {
        return nextLeaf != null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
