/*
 * An event callback whose behaviour is chosen by kind. Kind 0 detaches a callback from the
 * "upgrade" and "upgradeError" events and runs an UpgradeAction. Kind 1 chooses between a
 * CloseAction and an UpgradeAction based on a flag reached through the transport. Any other kind
 * runs a Runnable once and queues a TransportStateTask. The three Object fields hold different
 * types depending on kind.
 */
package unnamed;

public final class SocketEmitterCallback implements VarArgCallback {
    public final int kind;
    public final Object target;
    public final Object arguments;
    public final Object onError;

    /**
     * This constructor always builds kind 1, storing the transport in arguments, closeAction in
     * target and upgradeAction in onError.
     */
    public SocketEmitterCallback(io.socket.engineio.client.b transport, CloseAction closeAction, UpgradeAction upgradeAction) {
        this.kind = 1;
        this.arguments = transport;
        this.target = closeAction;
        this.onError = upgradeAction;
    }

    @Override
    public final void call(Object... objArr) {
        int kind = this.kind;
        Object arguments = this.arguments;
        Object target = this.target;
        Object onError = this.onError;
        switch (kind) {
            case 0: {
                EventEmitter emitter = (io.socket.engineio.client.d) target;
                VarArgCallback[] varArgCallbackArr = (VarArgCallback[]) arguments;
                emitter.removeListener("upgrade", varArgCallbackArr[0]);
                emitter.removeListener("upgradeError", varArgCallbackArr[0]);
                ((UpgradeAction) onError).run();
                return;
            }
            case 1:
                if (((io.socket.engineio.client.b) arguments).b.f) {
                    ((CloseAction) target).run();
                } else {
                    ((UpgradeAction) onError).run();
                }
                return;
            default: {
                SocketEngine[] socketEngineArr = (SocketEngine[]) onError;
                boolean[] zArr = (boolean[]) target;
                // The one-element boolean array acts as a shared guard: the first call sets it, so
                // later calls holding the same array do nothing.
                if (!zArr[0]) {
                    zArr[0] = true;
                    ((Runnable[]) arguments)[0].run();
                    SocketEngine engine = socketEngineArr[0];
                    SocketExecutor.execute(new TransportStateTask(engine, 1));
                    // The engine slot is cleared only after the task has been created with the
                    // engine.
                    socketEngineArr[0] = null;
                }
                return;
            }
        }
    }

    public SocketEmitterCallback(int kind, Object target, Object onError, Object[] arguments) {
        this.kind = kind;
        this.target = target;
        this.arguments = arguments;
        this.onError = onError;
    }
}
