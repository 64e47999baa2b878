/*
 * Receives list change notifications. Subclasses must handle moves and range changes, while
 * insertions, removals and whole-list changes do nothing unless overridden.
 */
package unnamed;

public abstract class ListChangeCallback {
    public abstract void onMoved(int fromPosition, Object item, int toPosition);

    public abstract void onRangeChanged(int start, int count);

    public void onInserted(int start, int count) {
        // default no-op
    }

    public void onRemoved(int start, int count) {
        // default no-op
    }

    public void onChanged() {
        // default no-op
    }
}
