/*
 * Supplies a single value as Object; WindowedIndexRange implements it to expose its current range.
 */
package unnamed;

public interface ValueProvider2 {
    Object getValue();
}
