/*
 * Socket callback whose behaviour is picked by kind. 0 calls R0. 1 calls O0 with the reason
 * "transport close". 2 passes the first argument, if any, to P0 as an Exception. Any other kind
 * removes w entries from the front of h0 and resets w to 0. It then emits "drain" when h0 is
 * empty, or calls N0 otherwise.
 */
package unnamed;

import java.util.LinkedList;

public final class TransportListener implements VarArgCallback {
    public final int kind;
    public final io.socket.engineio.client.d transport;

    public TransportListener(io.socket.engineio.client.d socket, int kind) {
        this.kind = kind;
        this.transport = socket;
    }

    @Override // unnamed.VarArgCallback
    public final void call(Object... args) {
        switch (this.kind) {
            case 0:
                this.transport.R0();
                return;
            case 1:
                this.transport.O0("transport close", null);
                return;
            case 2:
                Exception error = null;
                if (args.length > 0) {
                    // A first argument that is not an Exception throws ClassCastException. With no
                    // arguments, P0 receives null.
                    error = (Exception) args[0];
                }
                this.transport.P0(error);
                return;
            default:
                io.socket.engineio.client.d socket = this.transport;
                LinkedList writeBuffer = socket.h0;
                int i = 0;
                // poll on an empty LinkedList returns null, so a count above the list size just
                // empties it without throwing.
                while (i < socket.w) {
                    writeBuffer.poll();
                    i++;
                }
                socket.w = 0;
                if (writeBuffer.size() == 0) {
                    socket.v0("drain");
                    return;
                } else {
                    socket.N0();
                    return;
                }
        }
    }
}
