/*
 * Adapts a layout state object to the measure-scope interfaces. Unit conversions, density, font
 * scale and layout direction are forwarded to the MeasureScopeImpl read once from the delegate.
 * pointerInput reuses layout with no rulers block. subcompose records the key in the approach slot
 * list, composes or moves the node for that key, and returns the node's children after flagging
 * each of them.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LookaheadMeasureScopeImpl implements DensityScope, PointerEventHandler {
    public final androidx.compose.ui.layout.f delegate;
    public final MeasureScopeImpl density;

    public LookaheadMeasureScopeImpl(androidx.compose.ui.layout.f delegate) {
        this.delegate = delegate;
        this.density = delegate.v;
    }

    @Override
    public final float spToPx(long value) {
        return this.density.spToPx(value);
    }

    @Override
    public final long dpToSp(float value) {
        return this.density.dpToSp(value);
    }

    @Override
    public final float intToDp(int value) {
        return this.density.intToDp(value);
    }

    /**
     * Computed here rather than forwarded. With density 2.5, toDp(25) gives 10, and toPx(10) below
     * gives 25.
     */
    @Override
    public final float toDp(float value) {
        return value / this.density.getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.density.fontScale;
    }

    @Override
    public final boolean isLookingAhead() {
        return this.density.isLookingAhead();
    }

    @Override
    public final float getDensity() {
        return this.density.density;
    }

    @Override
    public final float toPx(float value) {
        return this.density.getDensity() * value;
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.density.layoutDirection;
    }

    @Override
    public final SizedSurface layout(int width, int height, Map map, Function1 rulersBlock, Function1 placementBlock) {
        return this.density.layout(width, height, map, rulersBlock, placementBlock);
    }

    @Override
    public final List subcompose(Object key, Function2 content) {
        androidx.compose.ui.layout.f state = this.delegate;
        androidx.compose.ui.node.h root = state.a;
        ArrayMap2 slotToNode = state.i;
        androidx.compose.ui.node.h existing = (androidx.compose.ui.node.h) slotToNode.get(key);
        // A key whose node is in slotToNode, at a position among root's children below d_2, is
        // answered at once from that node's n(). The approach slot list and its counters are left
        // untouched.
        if (existing != null && ((e95) ((ListWrapper) root.p()).source).i(existing) < state.d_2) {
            return ((androidx.compose.ui.node.h) existing).n();
        }
        ArrayMap2 slotResults = state.Z;
        ArrayMap2 approachNodes = state.X;
        e95 slotIds = state.a0;
        // The cursor e must not exceed the count c of recorded approach keys, because the key is
        // written at position e next.
        if (slotIds.c < state.e) {
            ThrowHelpersKt.throwIllegalArgument("Error: currentApproachIndex cannot be greater than the size of theapproachComposedSlotIds list.");
        }
        androidx.compose.ui.node.h precomposed = (androidx.compose.ui.node.h) slotToNode.get(key);
        int size = slotIds.c;
        int index = state.e;
        // Keys are written in call order at the cursor. An existing entry is overwritten, and the
        // list grows only at its end. With slots [A, B] and e = 0, calls for C, D and E give [C,
        // D, E] with e = 3.
        if (size == index) {
            slotIds.b(key);
        } else {
            Object[] items = slotIds.a;
            Object previous = items[index];
            items[index] = key;
        }
        state.e++;
        SlotState slotState = null;
        // A key that is new to both maps is composed with content through l, and the result is
        // stored in slotResults.
        if (!approachNodes.contains(key) && precomposed == null) {
            state.l(key, content, false);
            slotResults.set(key, state.e(key));
        } else {
            // A precomposed node whose key is not yet in approachNodes is moved from slotToNode
            // into approachNodes. Before the move, k is called with the node's index and root's
            // child count, and c0 is incremented.
            if (!approachNodes.contains(key) && precomposed != null) {
                state.k(((e95) ((ListWrapper) root.p()).source).i(precomposed), ((e95) ((ListWrapper) root.p()).source).c);
                state.c0++;
                slotToNode.remove(key);
                approachNodes.set(key, precomposed);
                slotResults.set(key, state.e(key));
                if (root.I()) {
                    state.h();
                }
            }
            androidx.compose.ui.node.h approachNode = (androidx.compose.ui.node.h) approachNodes.get(key);
            if (approachNode != null) {
                slotState = (SlotState) state.f.get(approachNode);
            }
            // The slot is recomposed with the given content only when its SlotState has
            // needsRecompose set. Any pending composition is then passed to c.
            if (slotState != null && slotState.needsRecompose) {
                state.n(approachNode, key, false, content);
            }
            if ((slotState != null ? slotState.pendingComposition : null) != null) {
                state.c(slotState, true);
            }
        }
        androidx.compose.ui.node.h node = (androidx.compose.ui.node.h) approachNodes.get(key);
        // If there is still no node for the key after these steps, an empty list is returned.
        if (node == null) {
            return EmptyList.INSTANCE;
        }
        List children = node.v0.p.v0();
        ListWrapper childList = (ListWrapper) children;
        int count = ((e95) childList.source).c;
        // Every returned child has f.b set to true, whether its node was new, moved or already
        // present.
        for (int i = 0; i < count; i++) {
            androidx.compose.ui.node.l child = (androidx.compose.ui.node.l) childList.get(i);
            child.f.b = true;
        }
        return children;
    }

    @Override
    public final int roundToPx(float value) {
        return this.density.roundToPx(value);
    }

    @Override
    public final long pxToSp(float value) {
        return this.density.pxToSp(value);
    }

    @Override
    public final long dpSizeToSize(long value) {
        return this.density.dpSizeToSize(value);
    }

    @Override
    public final long sizeToDpSize(long value) {
        return this.density.sizeToDpSize(value);
    }

    @Override
    public final float spToDp(long value) {
        return this.density.spToDp(value);
    }

    @Override
    public final SizedSurface pointerInput(int width, int height, Map map, Function1 placementBlock) {
        return layout(width, height, map, null, placementBlock);
    }
}
