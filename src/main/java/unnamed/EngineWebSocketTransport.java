/*
 * Engine.IO client socket subclass that passes its URI and options unchanged to the parent.
 */
package unnamed;

import java.net.URI;

public final class EngineWebSocketTransport extends io.socket.engineio.client.Socket {
    public EngineWebSocketTransport(URI uri, Options options) {
        super(uri, options);
    }
}
