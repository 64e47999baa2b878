/*
 * Resolves the ViewModelStoreOwner for a composition. It reads the LocalViewModelStoreOwner
 * composition local, and when that yields null it falls back to the owner attached to the current
 * view's tree. Each branch calls composer.X with its own key before the shared p(false).
 */
package unnamed;

import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.compose.runtime.Composer;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

public abstract class ComposeViewModelUtil {
    public static final StateFactory LocalViewModelStoreOwner = new StateFactory(0, new DefaultsProvider(21));

    public static ViewModelStoreOwner getViewModelStoreOwner(Composer composer) {
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) composer.consume(LocalViewModelStoreOwner);
        if (viewModelStoreOwner == null) {
            composer.X(1260197609);
            // ViewTreeViewModelStoreOwner.get returns null when no owner is set on the view or its
            // ancestors, so the result can still be null.
            viewModelStoreOwner = ViewTreeViewModelStoreOwner.get((View) composer.consume(AndroidCompositionLocals_androidKt.f));
        } else {
            composer.X(1260196493);
        }
        composer.p(false);
        return viewModelStoreOwner;
    }
}
