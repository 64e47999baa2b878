/*
 * Resolver that can be invoked with three arbitrary arguments and returns an arbitrary result.
 */
package unnamed;

public interface TripleArgFunction extends BaseResolver {
    Object invoke(Object first, Object second, Object third);
}
