/*
 * One callback class serves three roles, chosen by type at construction. Type 0 re-emits its
 * arguments as a "transport" event on the socket. Type 1 feeds an incoming packet into the decoder
 * held by the socket. Any other type reports its first argument as an error. Decoding failures and
 * reported errors are both logged at FINE and emitted as "error" events on the same socket.
 */
package unnamed;

import io.socket.parser.DecodingException;

import java.util.logging.Level;

public final class SocketEventListener implements VarArgCallback {
    public final int type;

    public final io.socket.client.c socket;

    public SocketEventListener(io.socket.client.c socket, int type) {
        this.type = type;
        this.socket = socket;
    }

    @Override
    public void call(Object... args) {
        // type never changes after construction, so each listener instance always takes the same
        // branch.
        switch (type) {
            case 0:
                socket.v0("transport", args);
                break;
            case 1:
                GestureOwner engine = this.socket.a0;
                // Only String and byte[] packets are decoded; a payload of any other type falls
                // through and is ignored.
                Object packet = args[0];
                if (packet instanceof String) {

                    try {
                        engine.decodeText((String) packet);
                    } catch (DecodingException exception) {
                        // The exception is passed on as the single event argument, so "error"
                        // listeners receive the DecodingException itself.
                        Object[] eventDispatch = new Object[]{exception};
                        io.socket.client.c.c0.log(Level.FINE, "error", exception);
                        this.socket.v0("error", eventDispatch);
                    }
                } else if (packet instanceof byte[]) {

                    try {
                        engine.decodeBinary((byte[]) packet);
                    } catch (DecodingException exception) {
                        Object[] eventDispatch = new Object[]{exception};
                        io.socket.client.c.c0.log(Level.FINE, "error", exception);
                        this.socket.v0("error", eventDispatch);
                    }
                }

                return;
            default:
                // args[0] is assumed to be an Exception; any other value throws ClassCastException
                // here.
                Exception socketIoException = (Exception) args[0];
                Object[] eventDispatch = new Object[]{socketIoException};
                io.socket.client.c.c0.log(Level.FINE, "error", socketIoException);
                this.socket.v0("error", eventDispatch);
                return;
        }

    }
}
