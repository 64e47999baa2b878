/*
 * Groups a lifecycle owner, a saved-state owner and a ViewModel store owner so the three travel as
 * one value; the fields are final and set only in the constructor.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

public final class LifecycleOwnerHolder {
    public final LifecycleOwner lifecycleOwner;
    public final SavedStateOwner savedState;
    public final ViewModelStoreOwner viewModelStoreOwner;

    public LifecycleOwnerHolder(LifecycleOwner lifecycleOwner, SavedStateOwner savedState, ViewModelStoreOwner viewModelStoreOwner) {
        this.lifecycleOwner = lifecycleOwner;
        this.savedState = savedState;
        this.viewModelStoreOwner = viewModelStoreOwner;
    }
}
