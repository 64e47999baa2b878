/*
 * Provides static helpers around the platform back-invocation API. One fetches an Activity's
 * OnBackInvokedDispatcher, one registers a BackCallback by wrapping it in a BackInvokedAdapter,
 * and one unregisters a callback. The adapter that registerBackCallback returns is the object to
 * pass back to unregisterBackCallback.
 */
package unnamed;

import android.app.Activity;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public abstract class BackDispatcherCompat {
    public static OnBackInvokedDispatcher getBackDispatcher(Activity activity) {
        return activity.getOnBackInvokedDispatcher();
    }

    public static OnBackInvokedCallback registerBackCallback(Object obj, BackCallback backCallback) {
        // A null callback throws NullPointerException here, before anything is registered.
        Objects.requireNonNull(backCallback);
        final BackInvokedAdapter backInvokedAdapter = new BackInvokedAdapter(backCallback, 1);
        // obj must be an OnBackInvokedDispatcher, or the cast throws ClassCastException.
        CompatUtils2.registerBackCallback((OnBackInvokedDispatcher) obj, backInvokedAdapter);
        return backInvokedAdapter;
    }

    public static void unregisterBackCallback(Object obj, Object obj2) {
        final OnBackInvokedCallback backInvokedCallback = CompatUtils2.toBackInvokedCallback(obj2);
        final OnBackInvokedDispatcher onBackInvokedDispatcher = (OnBackInvokedDispatcher) obj;
        onBackInvokedDispatcher.unregisterOnBackInvokedCallback(backInvokedCallback);
    }
}
