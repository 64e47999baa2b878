/*
 * Interface over two values whose matches method compares its arguments against them in order by
 * calling equals on the arguments, so a null first argument throws.
 */
package unnamed;

public interface PairEquality {
    Object getFirst();

    Object getSecond();

    default boolean matches(Object obj, Object obj2) {
        return obj.equals(getFirst()) && obj2.equals(getSecond());
    }
}
