/*
 * Takes a pointer value holding two packed floats, resets the animation host, stores the two
 * rounded coordinates as a PackedIntPair in positionState, then stores offsetSource in
 * visibleState.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OffsetUpdater implements Function1 {

    public final AnimationHost animationHost;
    public final Assistant offsetSource;
    public final ItemSelectionState positionState;
    public final ItemSelectionState visibleState;

    public OffsetUpdater(AnimationHost animationHost, Assistant assistant, ItemSelectionState itemSelectionState, ItemSelectionState visibleState) {
        this.animationHost = animationHost;
        this.offsetSource = assistant;
        this.positionState = itemSelectionState;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke(Object obj) {
        long j = ((PointerValue) obj).packedValue;
        this.animationHost.reset();
        // round both packed floats and pack the results into the high and low 32 bits
        PackedIntPair packedIntPair = new PackedIntPair((((long) MathUtil.round(Float.intBitsToFloat((int) (j >> 32)))) << 32) | (4294967295L & MathUtil.round(Float.intBitsToFloat((int) (4294967295L & j)))));
        this.positionState.setValue(packedIntPair);
        this.visibleState.setValue(this.offsetSource);
        return Unit.INSTANCE;
    }
}
