/*
 * A job node state that is always active, is its own node, and returns false from i().
 */
package unnamed;

public final class ActiveJobNode extends kotlinx.coroutines.internal.a implements IncompleteState {
    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final ActiveJobNode self() {
        return this;
    }

    @Override
    public final boolean i() {
        return false;
    }
}
