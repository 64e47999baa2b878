/*
 * Wraps one WaiterNode as a value; toString prints it as WaiterEB(...).
 */
package unnamed;

public final class WaiterEbHolder {
    public final WaiterNode waiter;

    public WaiterEbHolder(WaiterNode waiterNode) {
        this.waiter = waiterNode;
    }

    @Override
    public final String toString() {
        return "WaiterEB(" + this.waiter + ')';
    }
}
