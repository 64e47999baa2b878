/*
 * Wraps a drag state and writes a new offset into it while zeroing a second value.
 */
package unnamed;

public final class AnchoredDragState {
    public final androidx.compose.material3.internal.d dragState;

    public AnchoredDragState(androidx.compose.material3.internal.d dragState) {
        this.dragState = dragState;
    }

    /**
     * Each call writes offset through field i, then 0 through field j, always in that order.
     */
    public static void setOffset(AnchoredDragState destinationState, float offset) {
        androidx.compose.material3.internal.d dragState = destinationState.dragState;
        dragState.i.i(offset);
        dragState.j.i(0.0F);
    }
}
