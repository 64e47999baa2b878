/*
 * Back-callback registrar that creates each OnBackInvokedCallback as a BackCallbackAdapter linking
 * this registrar and the given listener.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

public final class PredictiveBackCallbackFactory extends BackCallbackRegistrar {
    @Override
    public final OnBackInvokedCallback createCallback(ChatSocketListener chatSocketListener) {
        return new BackCallbackAdapter(this, chatSocketListener);
    }
}
