/*
 * One segment of a segmented queue, holding SEGMENT_SIZE atomic slots; cleaning a slot marks it
 * TAKEN and releases one pointer on the segment.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.coroutines.CoroutineContext;

public final class SemaphoreSegment extends PointerSegment {

    public final AtomicReferenceArray slots;


    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
        super(id, prev, pointers);
        this.slots = new AtomicReferenceArray(SemaphoreConstants.SEGMENT_SIZE);
    }

    @Override
    public final int segmentSize() {
        return SemaphoreConstants.SEGMENT_SIZE;
    }

    @Override
    public final void cleanElement(int i, CoroutineContext coroutineContext) {
        Symbol symbol = SemaphoreConstants.TAKEN;
        // The slot is marked before releasePointer, so it is already settled when the pointer
        // count drops.
        this.slots.set(i, symbol);
        releasePointer();
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + this.segmentId + ", hashCode=" + hashCode() + ']';
    }
}
