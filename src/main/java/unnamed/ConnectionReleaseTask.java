/*
 * Task that acts on a ServiceBinder, chosen by mode. It either releases one caller's hold on the
 * bound service or unlinks the binder's death recipient.
 */
package unnamed;

public final class ConnectionReleaseTask extends TaskRunnable3 {
    public final int mode;
    public final Object target;

    public ConnectionReleaseTask(Object obj, int i) {
        super();
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void execute() {
        switch (this.mode) {
            case 0:
                Object obj = this.target;
                Object obj2 = ((ServiceBinder) obj).lock;
                synchronized (obj2) {
                    // Under the lock, a count already at zero or below skips the decrement and
                    // unbinds. Otherwise the count drops by one, and the connection unbinds only
                    // when it reaches zero. For example, count 2 becomes 1 and the connection
                    // stays open; count 1 becomes 0 and it unbinds.
                    if (((ServiceBinder) obj).callCount.get() <= 0 || ((ServiceBinder) obj).callCount.decrementAndGet() <= 0) {
                        ServiceBinder binder = (ServiceBinder) obj;
                        // The unbind runs only while a service is set. finishRelease below runs in
                        // either case.
                        if (binder.service != null) {
                            binder.logger.log("Unbind from service.");
                            ServiceBinder binder2 = (ServiceBinder) obj;
                            binder2.context.unbindService(binder2.connection);
                            ServiceBinder binder3 = (ServiceBinder) obj;
                            binder3.bound = false;
                            binder3.service = null;
                            binder3.connection = null;
                        }
                        ((ServiceBinder) obj).finishRelease();
                    } else {
                        ((ServiceBinder) obj).logger.log("Leaving the connection open for other ongoing calls.");
                    }
                }
                return;
            default:
                // Any mode other than 0 expects a ServiceConnectionWrapper whose target is the
                // ServiceBinder. The service must still be set, because it is read to unlink
                // before it is cleared.
                ServiceBinder binder4 = (ServiceBinder) ((ServiceConnectionWrapper) this.target).target;
                binder4.logger.log("unlinkToDeath");
                ((ServiceProxy) binder4.service).binder.unlinkToDeath(binder4.deathRecipient, 0);
                binder4.service = null;
                binder4.bound = false;
                return;
        }
    }
}
