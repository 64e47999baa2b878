/*
 * Teardown task for a transport upgrade: run detaches five listeners, the open, error and close
 * handlers from the engine in the array's first slot and the close and upgrading handlers from the
 * Socket.
 */
package unnamed;

import io.socket.engineio.client.Socket;

public final class SocketUpgradeRunner implements Runnable {
    public final OpenHandler openListener;
    /**
     * One-slot array read when run executes, so whichever engine sits in slot 0 at that moment is
     * the one detached.
     */
    public final SocketEngine[] socketEngine;
    public final ErrorHandler errorListener;
    public final SocketCloseListener closeListener;
    public final Socket transport;
    public final SocketCloseListener onTransportClose;
    public final UpgradingHandler onupgrade;

    public SocketUpgradeRunner(SocketEngine[] socketEngineArr, OpenHandler okHandler, ErrorHandler errorHandler, SocketCloseListener socketCloseListener, Socket socket, SocketCloseListener socketCloseListener2, UpgradingHandler upgradingHandler) {
        this.socketEngine = socketEngineArr;
        this.openListener = okHandler;
        this.errorListener = errorHandler;
        this.closeListener = socketCloseListener;
        this.transport = socket;
        this.onTransportClose = socketCloseListener2;
        this.onupgrade = upgradingHandler;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.socketEngine[0].off("open", this.openListener);
        this.socketEngine[0].off("error", this.errorListener);
        this.socketEngine[0].off("close", this.closeListener);
        this.transport.off("close", this.onTransportClose);
        this.transport.off("upgrading", this.onupgrade);
    }
}
