/*
 * Runnable that opens or closes a SocketEngine transport: stateAction 0 opens and any other value
 * closes. Each branch checks readyState first, so running an open task twice calls doOpen once and
 * running a close task twice calls doClose once.
 */
package unnamed;

import io.socket.engineio.client.Transport$ReadyState;

public final class TransportStateTask implements Runnable {
    public final int stateAction;
    public final SocketEngine transport;

    public TransportStateTask(SocketEngine transport, int stateAction) {
        this.stateAction = stateAction;
        this.transport = transport;
    }

    @Override
    public final void run() {
        int stateAction = this.stateAction;
        Transport$ReadyState closed = Transport$ReadyState.CLOSED;
        Transport$ReadyState opening = Transport$ReadyState.OPENING;
        SocketEngine transport = this.transport;
        switch (stateAction) {
            case 0:
                // Open the transport unless it is already opening or open.
                Transport$ReadyState stateBeforeOpen = transport.readyState;
                // A null readyState counts as closed; the state becomes OPENING before doOpen is
                // called.
                if (stateBeforeOpen == closed || stateBeforeOpen == null) {
                    transport.readyState = opening;
                    transport.doOpen();
                    return;
                }
                return;
            default:
                // Close the transport if it is opening or open.
                Transport$ReadyState stateBeforeClose = transport.readyState;
                if (stateBeforeClose == opening || stateBeforeClose == Transport$ReadyState.OPEN) {
                    // The state becomes CLOSED only after doClose returns, and the close event is
                    // emitted after that change.
                    transport.doClose();
                    transport.readyState = closed;
                    transport.emit("close");
                    return;
                }
                return;
        }
    }
}
