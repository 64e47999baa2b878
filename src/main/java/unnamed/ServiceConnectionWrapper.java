/*
 * Adapts the Android ServiceConnection callbacks for two kinds of client, chosen by kind. With 0,
 * target is a BoundServiceClient; with any other value, it is a RemoteServiceClient. Each callback
 * logs the component name through the client's logger, at debug level for kind 0 and info
 * otherwise. It then posts a task carrying this wrapper to the client's Handler, so the follow-up
 * work runs later on that handler's thread.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class ServiceConnectionWrapper implements ServiceConnection {

    public final Object target;
    public final int kind;

    public ServiceConnectionWrapper(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                // target is cast to the client type that kind expects. Pairing a kind with the
                // other client type fails with a ClassCastException at the first callback.
                BoundServiceClient client = (BoundServiceClient) target;
                client.logger.debug("ServiceConnectionImpl.onServiceConnected(%s)", componentName);
                client.getHandler().post(new ServiceConnectedTask(this, iBinder));
                return;
            default:
                RemoteServiceClient remoteClient = (RemoteServiceClient) target;
                remoteClient.logger.info("ServiceConnectionImpl.onServiceConnected(%s)", componentName);
                remoteClient.getHandler().post(new RemoteServiceConnectedTask(this, iBinder));
                return;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        int kind = this.kind;
        Object context = this.target;
        switch (kind) {
            case 0:
                BoundServiceClient client = (BoundServiceClient) context;
                client.logger.debug("ServiceConnectionImpl.onServiceDisconnected(%s)", componentName);
                // On disconnection, kind 0 posts a ServiceUnbindTask with 0 and other kinds post a
                // ConnectionReleaseTask with 1. The connect side passes the binder instead.
                client.getHandler().post(new ServiceUnbindTask(this, 0));
                return;
            default:
                RemoteServiceClient remoteClient = (RemoteServiceClient) context;
                remoteClient.logger.info("ServiceConnectionImpl.onServiceDisconnected(%s)", componentName);
                remoteClient.getHandler().post(new ConnectionReleaseTask(this, 1));
                return;
        }
    }
}
