/*
 * Lifecycle observer that waits until presenter.guard is no longer active. It then calls b(this)
 * on the owner's lifecycle and attaches the view holder to the presenter if its root view is
 * attached to a window.
 */
package unnamed;

import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class WindowAttachObserver implements LifecycleEventObserver {
    public final Presenter presenter;
    public final ViewHolder view;

    public WindowAttachObserver(Presenter presenter, ViewHolder viewHolder) {
        this.presenter = presenter;
        this.view = viewHolder;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        Presenter presenter = this.presenter;
        // While the guard is active, each event is ignored and the observer stays registered for
        // later events.
        if (presenter.guard.isActive()) {
            return;
        }
        lifecycleOwner.getLifecycle().b(this);
        ViewHolder viewHolder = this.view;
        if (((FrameLayout) viewHolder.root).isAttachedToWindow()) {
            presenter.attachView(viewHolder);
        }
    }
}
