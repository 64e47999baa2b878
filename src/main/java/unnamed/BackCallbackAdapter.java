/*
 * Forwards Android predictive back events to a ChatSocketListener. Start and progress events are
 * wrapped in BackEventData, a cancel calls onDisconnected and a completed back calls onConnected.
 * Start, progress and cancel are forwarded only while the controller's backCallback is non-null.
 */
package unnamed;

import android.window.BackEvent;
import android.window.OnBackAnimationCallback;

public final class BackCallbackAdapter implements OnBackAnimationCallback {
    public final ChatSocketListener callback;
    public final PredictiveBackCallbackFactory controller;

    public BackCallbackAdapter(PredictiveBackCallbackFactory predictiveBackCallbackFactory, ChatSocketListener chatSocketListener) {
        this.controller = predictiveBackCallbackFactory;
        this.callback = chatSocketListener;
    }

    @Override
    public final void onBackCancelled() {
        if (this.controller.backCallback != null) {
            this.callback.onDisconnected();
        }
    }

    @Override
    public final void onBackInvoked() {
        // Not gated on backCallback, so a completed back gesture always reaches the listener.
        this.callback.onConnected();
    }

    @Override
    public final void onBackProgressed(BackEvent backEvent) {
        if (this.controller.backCallback != null) {
            BackEventData backEventData = new BackEventData(backEvent);
            this.callback.handleBackProgressed(backEventData);
        }
    }

    @Override
    public final void onBackStarted(BackEvent backEvent) {
        if (this.controller.backCallback != null) {
            BackEventData backEventData = new BackEventData(backEvent);
            this.callback.handleBackStarted(backEventData);
        }
    }
}
