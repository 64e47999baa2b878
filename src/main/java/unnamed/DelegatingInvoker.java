/*
 * A no-argument function that reads a value from one LazyHolder, with $id fixed at construction
 * choosing how: ids 0, 2, 4 and 6 read holder.state as a SnapshotMutableState, and every other id,
 * negative ones included, calls currentValue().
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DelegatingInvoker implements Function0 {
    public final int $id;
    public final LazyHolder holder;

    public DelegatingInvoker(LazyHolder instance, int xyz) {
        this.$id = xyz;
        this.holder = instance;
    }

    @Override
    public final Object invoke() {
        LazyHolder target = this.holder;
        int id = $id;
        // The even-id casts assume state is a SnapshotMutableState; any other type throws
        // ClassCastException.
        switch (id) {
            case 0:
                return ((SnapshotMutableState)target.state).getValue();
            case 1:
                return target.currentValue();
            case 2:
                return ((SnapshotMutableState)target.state).getValue();
            case 3:
                return target.currentValue();
            case 4:
                return ((SnapshotMutableState)target.state).getValue();
            case 5:
                return target.currentValue();
            case 6:
                return ((SnapshotMutableState)target.state).getValue();
            default:
                return target.currentValue();
        }
    }
}
