/*
 * Exposes one StateFactory, built at class load around a LazyFactory, as a shared constant.
 */
package unnamed;

public abstract class DefaultConfig {
    public static final StateFactory DEFAULT_DISPATCHER;

    static {
        LazyFactory dispatcherFactory = new LazyFactory(3);
        StateFactory lazyDispatcher = new StateFactory(1, dispatcherFactory);
        DEFAULT_DISPATCHER = lazyDispatcher;
    }
}
