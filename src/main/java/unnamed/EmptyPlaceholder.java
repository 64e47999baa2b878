/*
 * Single shared AbstractValue with no state of its own, reached through INSTANCE.
 */
package unnamed;

public final class EmptyPlaceholder extends AbstractValue {

    public static final EmptyPlaceholder INSTANCE = new EmptyPlaceholder();
}
