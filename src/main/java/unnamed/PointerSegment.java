/*
 * Models a linked segment whose removal depends on one packed atomic int that counts pointers and
 * cleaned slots. Pointers are added by tryIncPointers and dropped by tryRemove, and releasePointer
 * adds one cleaned slot. The segment counts as removed once no pointers remain, every slot is
 * cleaned and a next segment exists.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.coroutines.CoroutineContext;

public abstract class PointerSegment extends LinkedNode implements CompletionMarker {
    public static final AtomicIntegerFieldUpdater cleanedAndPointersUpdater = AtomicIntegerFieldUpdater.newUpdater(PointerSegment.class, "cleanedAndPointers$volatile");
    public static final long cleanedAndPointersOffset;
    public final long segmentId;
    private volatile int cleanedAndPointers$volatile;

    static {
        try {
            cleanedAndPointersOffset = UnsafeHolder.unsafe.objectFieldOffset(PointerSegment.class.getDeclaredField("cleanedAndPointers$volatile"));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public PointerSegment(long j, PointerSegment pointerSegment, int i) {
        super(pointerSegment);
        this.segmentId = j;
        // The pointer count lives in the bits above 16, the cleaned slot count below.
        this.cleanedAndPointers$volatile = i << 16;
    }

    public abstract void cleanElement(int i, CoroutineContext coroutineContext);

    public abstract int segmentSize();

    @Override
    public final boolean isRemoved() {
        // The packed value equals segmentSize only when the pointer part is zero and the cleaned
        // part equals the size; e.g. size 16 with one pointer reads 65552, not 16.
        return UnsafeHolder.unsafe.getIntVolatile(this, cleanedAndPointersOffset) == segmentSize() && getNext() != null;
    }

    public final boolean tryRemove() {
        // Subtracting 65536 drops exactly one pointer, leaving the cleaned count untouched.
        return cleanedAndPointersUpdater.addAndGet(this, -65536) == segmentSize() && getNext() != null;
    }

    public final void releasePointer() {
        if (cleanedAndPointersUpdater.incrementAndGet(this) == segmentSize()) {
            remove();
        }
    }

    public final boolean tryIncPointers() {
        int intVolatile;
        int i;
        // Retries the compare-and-swap until one pointer is added, and gives up only once the
        // segment already reads as removed.
        do {
            intVolatile = UnsafeHolder.unsafe.getIntVolatile(this, cleanedAndPointersOffset);
            i = intVolatile;
            if (i == segmentSize() && getNext() != null) {
                return false;
            }
        } while (!UnsafeHolder.unsafe.compareAndSwapInt(this, cleanedAndPointersOffset, i, i + 65536));
        return true;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
