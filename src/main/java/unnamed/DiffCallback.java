/*
 * Compares two items for sameness and receives a ReadOnlyArraySetCollection event.
 */
package unnamed;

public interface DiffCallback {

    boolean areItemsTheSame(Object first, Object second);

    void dispatchEvent(ReadOnlyArraySetCollection readOnlyArraySetCollection);
}
