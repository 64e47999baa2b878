/*
 * Slot held by one owner at a time: allocate fails while a claim marker is stored, otherwise
 * stores it; free clears it and returns no continuations.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ClaimOnce extends FlowSlot {
    public final AtomicReference claimed = new AtomicReference(null);

    @Override
    public final boolean allocate(SlotOwner slotOwner) {
        if (this.claimed.get() != null) {
            return false;
        }
        this.claimed.set(FlowSymbols.NONE);
        return true;
    }

    @Override
    public final Continuation2[] free(SlotOwner slotOwner) {
        this.claimed.set(null);
        return FlowArrays.EMPTY;
    }
}
