/*
 * Contract for a value source with four int operations and a conversion to a timed LayoutNode.
 */
package unnamed;

public interface NumericSource {
    Object getValue();

    int clamp(int value);

    int scale(int by);

    int next(int current);

    int previous(int current);

    LayoutNode toTimed(long duration);
}
