/*
 * Shared stateless ValueFilter whose test accepts every object, null included.
 */
package unnamed;

public final class AlwaysTrueFilter implements ValueFilter {
    public static final AlwaysTrueFilter INSTANCE = new AlwaysTrueFilter();

    @Override
    public final boolean test(Object model) {
        return true;
    }
}
