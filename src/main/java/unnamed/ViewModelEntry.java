/*
 * Mutable holder pairing a value with its ViewModelStore; both fields start null.
 */
package unnamed;

import androidx.lifecycle.ViewModelStore;

public final class ViewModelEntry {
    public Object value;
    public ViewModelStore viewModelStore;
}
