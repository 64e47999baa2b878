/*
 * Lifecycle observer that cleans up one held object when its owner is destroyed; kind picks the
 * cleanup: 0 dismisses a PopupWindow, 1 resets an AsyncViewPreloader, any other value disposes a
 * VisibilityPresenter.
 */
package unnamed;

import android.widget.PopupWindow;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.onboarding.system.preloader.AsyncViewPreloader;

public final class LifecycleDismisser implements DefaultLifecycleObserver {
    public final int kind;
    public final Object target;

    public LifecycleDismisser(Object obj, int i2) {
        this.kind = i2;
        this.target = obj;
    }

    @Override
    public void onDestroy(LifecycleOwner lifecycleOwner) {
        Object obj = this.target;
        // target must be of the class that kind selects, or the cast throws ClassCastException
        // here.
        switch (this.kind) {
            case 0:
                ((PopupWindow) obj).dismiss();
                return;
            case 1:
                ((AsyncViewPreloader) obj).reset();
                return;
            default:
                ((VisibilityPresenter) obj).dispose();
                return;
        }
    }
}
