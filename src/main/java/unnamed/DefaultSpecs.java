/*
 * Holds one shared StateFactory, built once from 1 and a DeferredSerializerFactory(2).
 */
package unnamed;

public abstract class DefaultSpecs {
    public static final StateFactory defaultSpec = new StateFactory(1, new DeferredSerializerFactory(2));
}
