/*
 * Reuses byte segments through lock-free stacks, one per stripe, with threads mapped to stripes by
 * id. Each stripe is an AtomicReference to the head of a linked stack. recycle pushes and obtain
 * pops, and both briefly swap in the EMPTY sentinel to claim the stripe. The head's limit holds
 * the byte total for that stack.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class SegmentPool {
    public static final Segment EMPTY;
    public static final int STRIPE_COUNT;
    public static final AtomicReference[] pool;

    static {
        Segment segment = new Segment(new byte[0], 0, 0, false, false);
        EMPTY = segment;
        // Example: with 4 processors, highestOneBit(7) gives 4 stripes. The count is a power of
        // two, so id & (count - 1) picks a stripe.
        int iHighestOneBit = Integer.highestOneBit((Runtime.getRuntime().availableProcessors() * 2) - 1);
        STRIPE_COUNT = iHighestOneBit;
        AtomicReference[] atomicReferenceArr = new AtomicReference[iHighestOneBit];
        for (int i = 0; i < iHighestOneBit; i++) {
            atomicReferenceArr[i] = new AtomicReference();
        }
        pool = atomicReferenceArr;
    }

    public static final void recycle(Segment segment) {
        // Only unlinked segments are accepted.
        if (segment.next != null || segment.prev != null) {
            ErrorUtils.throwIllegalArgument("Failed requirement.");
            return;
        }
        // Segments flagged shared are dropped instead of pooled.
        if (segment.shared) {
            return;
        }
        long id = Thread.currentThread().getId();
        int i = STRIPE_COUNT;
        AtomicReference atomicReference = pool[(int) (id & (i - 1))];
        Segment segment2 = EMPTY;
        Segment segment3 = (Segment) atomicReference.getAndSet(segment2);
        // Another thread holds the stripe, so this segment is dropped instead of waiting.
        if (segment3 == segment2) {
            return;
        }
        int i2 = segment3 != null ? segment3.limit : 0;
        // At 65536 bytes the stripe is full: the head is restored and the segment is dropped.
        if (i2 >= 65536) {
            atomicReference.set(segment3);
            return;
        }
        segment.next = segment3;
        segment.pos = 0;
        // The new head's limit is the previous total plus 8192. Pushing onto an empty stripe gives
        // 8192, and a second push gives 16384.
        segment.limit = i2 + 8192;
        atomicReference.set(segment);
    }

    public static final Segment obtain() {
        long id = Thread.currentThread().getId();
        int i = STRIPE_COUNT;
        AtomicReference atomicReference = pool[(int) (id & (i - 1))];
        Segment segment = EMPTY;
        Segment segment2 = (Segment) atomicReference.getAndSet(segment);
        // The stripe is busy, so a fresh segment is made instead of waiting.
        if (segment2 == segment) {
            return new Segment();
        }
        if (segment2 == null) {
            // The stripe is empty, so the claim is released by restoring null.
            atomicReference.set(null);
            return new Segment();
        }
        atomicReference.set(segment2.next);
        segment2.next = null;
        // next is cleared and limit reset to 0, because limit held the stack's byte total while
        // the segment was pooled.
        segment2.limit = 0;
        return segment2;
    }
}
