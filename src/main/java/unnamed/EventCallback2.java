/*
 * Handles a VarArgCallback for a SocketTransport according to type. Type 1 re-emits the first
 * argument on owner as "requestHeaders", on the calling thread. Every other type wraps the
 * arguments in a DispatchRunnable or MultiTaskRunnable with its own code and hands that to
 * SocketExecutor.
 */
package unnamed;

public final class EventCallback2
implements VarArgCallback {
    public final int type;
    public final SocketTransport owner;

    public EventCallback2(SocketTransport owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void call(Object ... objectArray) {
        switch (this.type) {
            case 0: {
                SocketExecutor.execute(new DispatchRunnable(9, this, objectArray, false));
                return;
            }
            case 1: {
                // Needs at least one argument; an empty call throws
                // ArrayIndexOutOfBoundsException.
                Object[] headerArgs = new Object[]{objectArray[0]};
                this.owner.emit("requestHeaders", headerArgs);
                return;
            }
            case 2: {
                SocketExecutor.execute(new MultiTaskRunnable(7, this, objectArray, false));
                return;
            }
            case 3: {
                SocketExecutor.execute(new DispatchRunnable(10, this, objectArray, false));
                return;
            }
            default: {
                SocketExecutor.execute(new MultiTaskRunnable(8, this, objectArray, false));
                return;
            }
        }
    }
}
