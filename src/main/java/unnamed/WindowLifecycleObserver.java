/*
 * Reacts to lifecycle events of an androidx.activity.a in one of two ways, chosen by classId. With
 * 0, pending input events are cancelled on stop; any other value forwards the owner and event to
 * androidx.activity.a.a.
 */
package unnamed;

import android.view.View;
import android.view.Window;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class WindowLifecycleObserver implements LifecycleEventObserver {
    public final int classId;
    public final androidx.activity.a activity;

    public WindowLifecycleObserver(
            androidx.activity.a activity, int classId) {
        this.classId = classId;
        this.activity = activity;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        switch (this.classId) {
            case 0:
                // Only ON_STOP has an effect. peekDecorView returns the decor view without
                // creating one, so a missing window or a decor that was never built leaves nothing
                // to cancel.
                if (event == Lifecycle.Event.ON_STOP) {
                    Window w = this.activity.getWindow();
                    if (w != null) {
                        View decor = w.peekDecorView();
                        if (decor != null) {
                            decor.cancelPendingInputEvents();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                androidx.activity.a.a(this.activity, owner, event);
                return;
        }
    }
}
