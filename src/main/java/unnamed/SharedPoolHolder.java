/*
 * Holds a single static StateFactory, created once when the class loads.
 */
package unnamed;

public abstract class SharedPoolHolder {

    public static final StateFactory pool = new StateFactory(0, new SubscriptionsSerializerLambda(16));
}
