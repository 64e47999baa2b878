/*
 * Supplies one of four values derived from a shared androidx.compose.material3.internal.d state,
 * picked by the int a fixed at construction, so one class can back several lazily read lambdas.
 * Cases 0 and 1 return k_2 when it holds a value and otherwise derive one from the offset i.h()
 * and the current value g. Case 2 returns the anchors from state.d(), and any other code returns
 * those anchors paired with h.
 */
package unnamed;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class AnimatedValueSupplier implements Function0 {
    /**
     * Selects the branch in invoke: 0, 1 and 2 each have their own case, and every other value
     * takes the default branch.
     */
    public final int a;
    public final androidx.compose.material3.internal.d state;

    public AnimatedValueSupplier(androidx.compose.material3.internal.d state, int i) {
        this.a = i;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        MapDraggableAnchors map;
        int a = this.a;
        androidx.compose.material3.internal.d state = this.state;
        switch (a) {
            case 0: {
                Object value = ((SnapshotMutableState) state.k_2).getValue();
                // A non-null k_2 wins outright; only null falls through to the offset-based
                // derivation.
                if (value == null) {
                    float offset = state.i.h();
                    // A NaN offset means no usable position, so the current value g is returned
                    // unchanged.
                    if (!Float.isNaN(offset)) {
                        value = state.c(offset, 0.0f, ((SnapshotMutableState) state.g).getValue());
                    } else {
                        value = ((SnapshotMutableState) state.g).getValue();
                    }
                }
                return value;
            }

            case 1: {
                Object value = ((SnapshotMutableState) state.k_2).getValue();
                if (value == null) {
                    float offset = state.i.h();
                    if (!Float.isNaN(offset)) {
                        Object current = ((SnapshotMutableState) state.g).getValue();
                        map = state.d();
                        float positionOf = map.positionOf(current);
                        // The current value is kept when the offset already equals its anchor
                        // position, or when that value has no anchor (NaN position).
                        if (positionOf == offset || Float.isNaN(positionOf)) {
                            value = current;
                        } else {
                            // Searches with true when the offset is greater than the current
                            // anchor's position and with false when it is smaller. For example, a
                            // current anchor at 100 and an offset of 140 calls
                            // closestAnchorInDirection(140, true). A null result keeps the current
                            // value.
                            if (positionOf < offset) {
                                Object closest = map.closestAnchorInDirection(offset, true);
                                if (closest != null) {
                                    value = closest;
                                } else {
                                    value = current;
                                }
                            } else {
                                Object closest = map.closestAnchorInDirection(offset, false);
                                if (closest != null) {
                                    value = closest;
                                } else {
                                    value = current;
                                }
                            }
                        }
                    } else {
                        value = ((SnapshotMutableState) state.g).getValue();
                    }
                }
                return value;
            }

            case 2:
                map = state.d();
                return map;

            default: {
                MapDraggableAnchors anchors = state.d();
                Object value = state.h.getValue();
                // Pairs the anchors with h so a caller gets both from one read.
                return new Pair<>(anchors, value);
            }
        }
    }
}
