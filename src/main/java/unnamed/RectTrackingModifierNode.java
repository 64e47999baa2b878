/*
 * Modifier node that links itself to a shared RectTrackingState and, while attached, keeps a
 * listener entry registered with the owner's rect manager under its coordinator's id. onAttach
 * records this node in the state and starts tracking only if the state already has a listener.
 * onDetach clears the state's reference if it still points here, then removes the entry.
 */
package unnamed;

public final class RectTrackingModifierNode extends ModifierNode {

    public final RectTrackingState holder;
    public RectListenerEntry subscription;

    public RectTrackingModifierNode(RectTrackingState state) {
        this.holder = state;
    }

    @Override
    public final void onAttach() {
        RectTrackingState state = this.holder;
        // Set before startTracking, so the state refers to this node whenever tracking begins.
        state.node = this;
        if (state.listener != null) {
            startTracking();
        }
    }

    @Override
    public final void onDetach() {
        RectTrackingState state = this.holder;
        // Another node may have attached to the same state since; only the reference held by this
        // node is cleared.
        if (state.node == this) {
            state.node = null;
        }
        RectListenerEntry entry = this.subscription;
        if (entry != null) {
            entry.remove();
        }
        // Nulled so a second detach finds no entry and removes nothing.
        this.subscription = null;
    }

    public final void startTracking() {
        DatabaseTaskRunner databaseTaskRunner = new DatabaseTaskRunner(7, this, this.holder);
        androidx.compose.ui.node.h requireNodeCoordinator = UiHelpers.requireNodeCoordinator(this);
        // The sampler's map keys entries by this id.
        int i = requireNodeCoordinator.b;
        androidx.compose.ui.platform.c owner = (androidx.compose.ui.platform.c) NodeOwners.getOwner(requireNodeCoordinator);
        androidx.compose.ui.spatial.a rectManager = owner.getRectManager();
        TimedSampler timedSampler = rectManager.b;
        timedSampler.getClass();
        IntObjectHashMap intObjectHashMap = timedSampler.samples;
        RectListenerEntry entry = new RectListenerEntry(timedSampler, i, this, databaseTaskRunner);
        Object obj = intObjectHashMap.get(i);
        // The first entry for an id becomes the head stored in the map. Later entries for the same
        // id are chained behind it.
        if (obj == null) {
            intObjectHashMap.put(i, entry);
            obj = entry;
        }
        // append the new entry to the end of the chain for this id
        RectListenerEntry tail = (RectListenerEntry) obj;
        while (true) {
            RectListenerEntry next = tail.next;
            if (next == null) {
                break;
            } else {
                tail = next;
            }
        }
        // When the new entry is itself the head, the walk ends on it, and linking it to itself
        // would form a loop.
        if (tail != entry) {
            tail.next = entry;
        }
        if (UiHelpers.requireNodeCoordinator(node).v) {
            rectManager.a.j(i, true);
        }
        rectManager.d = true;
        rectManager.j();
        // Stored so onDetach can remove this exact entry.
        this.subscription = entry;
    }
}
