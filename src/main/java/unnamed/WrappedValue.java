/*
 * Holds one SelectionResult, set once at construction and possibly null.
 */
package unnamed;

public final class WrappedValue {
    public final SelectionResult value;

    public WrappedValue(SelectionResult selectionResult) {
        this.value = selectionResult;
    }
}
