/*
 * Registers at most one back-press callback on the dispatcher found from a root view, and removes
 * it again. register does nothing while a callback is already held or when the view has no
 * dispatcher. unregister clears the held callback so that register can run again.
 */
package unnamed;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public class BackCallbackRegistrar {

    public OnBackInvokedCallback backCallback;

    public void register(KeyBoardAnchorParent callback, View rootView, boolean overlay) {
        if (backCallback != null) {
            return;
        }
        final OnBackInvokedDispatcher dispatcher = rootView.findOnBackInvokedDispatcher();
        if (dispatcher == null) {
            return;
        }
        // Overlay callbacks take overlay priority so they are offered the back event ahead of
        // default-priority callbacks.
        final int priority = overlay ? OnBackInvokedDispatcher.PRIORITY_OVERLAY : OnBackInvokedDispatcher.PRIORITY_DEFAULT;
        final OnBackInvokedCallback backCallback = createCallback(callback);
        dispatcher.registerOnBackInvokedCallback(priority, backCallback);
        this.backCallback = backCallback;
    }

    public void unregister(View rootView) {
        final OnBackInvokedDispatcher dispatcher = rootView.findOnBackInvokedDispatcher();
        if (dispatcher == null) {
            return;
        }
        dispatcher.unregisterOnBackInvokedCallback(backCallback);
        backCallback = null;
    }

    public OnBackInvokedCallback createCallback(KeyBoardAnchorParent callback) {
        Objects.requireNonNull(callback);
        return new BackInvokedCallbackImpl(callback, 2);
    }
}
