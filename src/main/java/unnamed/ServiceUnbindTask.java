/*
 * Runs one of two teardown steps on a ServiceConnectionManager as a task, selected by kind. Kind 0
 * detaches the death recipient from the service binder and clears the service and bound flag. Any
 * other kind releases one caller's use of the connection under the manager's lock, and unbinds
 * only when no other calls remain.
 */
package unnamed;

public final class ServiceUnbindTask extends TaskRunnable2 {
    public final int kind;
    public final Object target;

    public ServiceUnbindTask(Object obj, int i) {
        super();
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void performWork() {
        switch (kind) {
            case 0: {
                // For kind 0 the target is a wrapper, and the manager is reached through the
                // wrapper's own target field.
                ServiceConnectionWrapper serviceConnectionWrapper = (ServiceConnectionWrapper) target;
                ServiceConnectionManager manager = (ServiceConnectionManager) serviceConnectionWrapper.target;
                manager.logger.log("unlinkToDeath");
                // This step needs a non-null service, and the reference is cleared only after
                // unlinking.
                manager.service.asBinder().unlinkToDeath(manager.deathRecipient, 0);
                manager.service = null;
                manager.isBound = false;
                return;
            }
            default: {
                Object lock = ((ServiceConnectionManager) target).lock;
                synchronized (lock) {
                    ServiceConnectionManager manager = (ServiceConnectionManager) target;
                    // For example, activeCalls of 2 drops to 1 and the connection stays open,
                    // while 1 drops to 0 (and 0 stays 0), and in those cases the unbind path runs.
                    if (manager.activeCalls.get() > 0 && manager.activeCalls.decrementAndGet() > 0) {
                        manager.logger.log("Leaving the connection open for other ongoing calls.");
                    } else {
                        if (manager.service != null) {
                            manager.logger.log("Unbind from service.");
                            manager.context.unbindService(manager.connection);
                            manager.isBound = false;
                            manager.service = null;
                            manager.connection = null;
                        }
                        // flushPending runs on this path even when the service was already null.
                        manager.flushPending();
                    }
                }
                return;
            }
        }
    }
}
