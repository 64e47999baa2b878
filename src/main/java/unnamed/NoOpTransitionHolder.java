/*
 * Offers one shared NoOpTransitionHolder instance; the class adds no members to AbstractValue.
 */
package unnamed;

public final class NoOpTransitionHolder extends AbstractValue {
    public static final NoOpTransitionHolder INSTANCE = new NoOpTransitionHolder();
}
