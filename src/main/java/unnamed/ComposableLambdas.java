/*
 * Builds one shared instance once, at class load, from ServiceFactory.FIRST_FACTORY and exposes it
 * as lambdaInstance.
 */
package unnamed;

public abstract class ComposableLambdas {
    public static final androidx.compose.runtime.internal.a lambdaInstance;

    static {
        ServiceFactory serviceFactory = ServiceFactory.FIRST_FACTORY;
        lambdaInstance = new androidx.compose.runtime.internal.a(-91331245, serviceFactory, false);
    }
}
