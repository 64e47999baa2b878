/*
 * A socket event listener that hands each event's arguments, with itself, to a MultiTaskRunnable
 * of kind 12. SocketExecutor.exec runs that runnable, so the work for the event happens there
 * rather than in call.
 */
package unnamed;

public final class SocketEventListener2 implements SocketListener {
    public final boolean[] ownMap;
    public final int index;
    public final io.socket.client.f socket;

    public SocketEventListener2(boolean[] ownMap, int index, io.socket.client.f socket) {
        this.ownMap = ownMap;
        this.index = index;
        this.socket = socket;
    }

    @Override // unnamed.SocketListener
    public final void call(Object... args) {
        SocketExecutor.exec(new MultiTaskRunnable(12, this, args, false));
    }
}
