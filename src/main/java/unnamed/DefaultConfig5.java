/*
 * Holds one shared StateFactory, built once when the class loads, as a static default.
 */
package unnamed;

public abstract class DefaultConfig5 {

    public static final StateFactory defaultConfig = new StateFactory(1, new SubscriptionsSerializerLambda(11));
}
