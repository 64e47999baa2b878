/*
 * Broadcasts list changes to every registered ListChangeCallback. Each notify method walks the
 * Observable's observer list and calls the matching callback with the same positions, while
 * hasObservers reports whether any observer is registered.
 */
package unnamed;

import android.database.Observable;

public final class DataChangeNotifier extends Observable {
    public final boolean hasObservers() {
        return !this.mObservers.isEmpty();
    }

    public final void notifyChanged() {
        // Walking from the last index down means the most recently registered observer hears
        // first. It also means an observer that unregisters itself during its callback does not
        // make the loop skip another.
        for (int size = this.mObservers.size() - 1; size >= 0; size--) {
            ((ListChangeCallback) this.mObservers.get(size)).onChanged();
        }
    }

    public final void notifyItemMoved(int i, Object obj, int i2) {
        for (int size = this.mObservers.size() - 1; size >= 0; size--) {
            ((ListChangeCallback) this.mObservers.get(size)).onMoved(i, obj, i2);
        }
    }

    public final void notifyItemRangeChanged(int i, int i2) {
        for (int size = this.mObservers.size() - 1; size >= 0; size--) {
            ((ListChangeCallback) this.mObservers.get(size)).onRangeChanged(i, i2);
        }
    }

    public final void notifyItemRangeInserted(int i, int i2) {
        for (int size = this.mObservers.size() - 1; size >= 0; size--) {
            ((ListChangeCallback) this.mObservers.get(size)).onInserted(i, i2);
        }
    }

    public final void notifyItemRangeRemoved(int i, int i2) {
        for (int size = this.mObservers.size() - 1; size >= 0; size--) {
            ((ListChangeCallback) this.mObservers.get(size)).onRemoved(i, i2);
        }
    }
}
