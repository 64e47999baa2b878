/*
 * Loading this class registers a DelayedTask with ServiceRegistry.DEFAULT. The instance field is
 * volatile so that a write is visible across threads.
 */
package unnamed;

public abstract class AppBootstrap {
    public static volatile ComponentHolder instance;

    static {
        ServiceRegistry.DEFAULT.registrar.register(ContextProvider.getContext(), new DelayedTask(new TaskFactory(0), 27));
    }
}
