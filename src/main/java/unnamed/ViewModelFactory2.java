/*
 * Ignores the requested class in a and returns a new ViewModelImpl every call.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class ViewModelFactory2 implements ViewModelProvider.Factory {
    @Override
    public final ViewModel a(Class cls) {
        return new ViewModelImpl();
    }
}
