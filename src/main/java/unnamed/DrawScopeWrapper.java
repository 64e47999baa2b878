/*
 * Exposes a node coordinator as TextConstraints, passing density and font scale through, and
 * records the coordinator's root offset and size the first time draw runs. putValue keeps a
 * per-node float map, stored as three parallel arrays (keys, values, state bytes) that grow by
 * doubling.
 */
package unnamed;

import androidx.compose.ui.node.j;

import java.util.Arrays;

public final class DrawScopeWrapper implements TextConstraints {
    public long cachedOffset;
    public long cachedSize;
    public boolean hasDrawn;
    public final j node;

    public DrawScopeWrapper(j nodeCoordinator) {
        this.node = nodeCoordinator;
        // This sentinel marks the offset as not yet captured; draw tests for it to decide whether
        // to fill the cache.
        this.cachedOffset = 9223372034707292159L;
        this.cachedSize = 0L;
    }

    @Override
    public final float getDensity() {
        return this.node.X();
    }

    public final CursorHandleState draw() {
        this.hasDrawn = true;
        j nodeCoordinator = this.node;
        CursorHandleState cursorHandleState = nodeCoordinator.E0();
        // Only the first draw fills the cache, so later moves or resizes of the node do not reach
        // cachedOffset or cachedSize.
        if (PackedIntPair.areEqual(this.cachedOffset, 9223372034707292159L)) {
            this.cachedOffset = ColorUtils.roundOffset(cursorHandleState.localToRoot(0L));
            this.cachedSize = cursorHandleState.getSize();
        }
        nodeCoordinator.G0().v0.b();
        return cursorHandleState;
    }

    @Override
    public final float getFontScale() {
        return this.node.b();
    }

    public final void putValue(EntryKey key, float value) {
        j nodeCoordinator = this.node;
        FloatValueMap attrs = nodeCoordinator.a0;
        if (attrs == null) {
            attrs = new FloatValueMap();
            nodeCoordinator.a0 = attrs;
        }
        // An existing key is updated in place: an equal value only resets state 2 to 0, while a
        // different value is stored with state 1. A missing key is appended with state 3.
        int index = ArrayUtils2.indexOf((EntryKey[]) attrs.keys, key);
        if (index >= 0) {
            float[] values = (float[]) attrs.values;
            if (values[index] == value) {
                byte[] states = (byte[]) attrs.states;
                if (states[index] == 2) {
                    states[index] = 0;
                    return;
                }
                return;
            } else {
                values[index] = value;
                ((byte[]) attrs.states)[index] = 1;
                return;
            }
        }
        int size = attrs.size;
        if (size == ((EntryKey[]) attrs.keys).length) {
            // For example, a full map of 4 entries grows all three arrays to 8, keeping them the
            // same length.
            int newCapacity = size * 2;
            attrs.keys = (EntryKey[]) Arrays.copyOf((EntryKey[]) attrs.keys, newCapacity);
            attrs.values = Arrays.copyOf((float[]) attrs.values, newCapacity);
            attrs.states = Arrays.copyOf((byte[]) attrs.states, newCapacity);
        }
        ((EntryKey[]) attrs.keys)[size] = key;
        ((byte[]) attrs.states)[size] = 3;
        ((float[]) attrs.values)[size] = value;
        attrs.size++;
    }
}
