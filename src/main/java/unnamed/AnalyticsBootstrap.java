/*
 * Holds a volatile client slot shared across threads; class initialization subscribes a
 * GestureTarget, built around a TaskFactory, to the registry's listeners with DirectExecutor2's
 * instance.
 */
package unnamed;

public abstract class AnalyticsBootstrap {
    public static volatile ComponentHolder cachedClient;

    static {
        DirectExecutor2 directExecutor2;
        ServiceRegistry serviceRegistry = ServiceRegistry.INSTANCE;
        directExecutor2 = DirectExecutor2.getInstance();
        TaskFactory taskFactory = new TaskFactory(1);
        serviceRegistry.listeners.subscribe(directExecutor2, new GestureTarget(taskFactory, 27));
    }
}
