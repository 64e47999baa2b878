/*
 * Walks a chain of LinkedEntry nodes from next up to and including current, following next links
 * when direction is 0 and previous links otherwise. onNodeRemoved lets the walk continue when a
 * node on its path is unlinked mid-iteration.
 */
package unnamed;

import java.util.Iterator;

public final class LinkedNodeIterator extends RemovalAwareIterator implements Iterator {
    public final int direction;
    public LinkedEntry current;

    public LinkedEntry next;

    public LinkedNodeIterator(LinkedEntry next, LinkedEntry current, int direction) {
        super();

        this.direction = direction;
        this.current = current;
        this.next = next;
    }

    @Override
    public boolean hasNext() {
        return next != null;
    }

    @Override
    public Object next() {
        LinkedEntry result = next;
        // Stops after the node equal to current: with A, B, C linked, next A and current C, the
        // calls return A, B, C and then hasNext is false.
        next = result == null || result == current || current == null ? null : getNeighbor(result);
        return result;
    }

    @Override
    public void onNodeRemoved(LinkedEntry node) {
        // If the removed node is both the end and the next node, nothing is left to visit.
        if (current == node && node == next) {
            current = next = null;
        }
        if (current == node) {
            // Step back against the iteration direction
            switch (direction) {
                case 0:
                    current = current.previous;
                    break;
                default:
                    current = current.next;
                    break;
            }
        }
        if (next == node) {
            // Moves past the removed node unless it was the end of the walk.
            next = next == current || current == null ? null : getNeighbor(next);
        }
    }

    public LinkedEntry getNeighbor(LinkedEntry node) {
        switch (direction) {
            case 0:
                return node.next;
            default:
                return node.previous;
        }
    }
}
