/*
 * Stateless three-argument function that ignores its arguments and always returns null; one shared
 * instance is kept in INSTANCE.
 */
package unnamed;

public final class NullResultFunction implements TripleArgFunction {
    public static final NullResultFunction INSTANCE = new NullResultFunction();

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        return null;
    }
}
