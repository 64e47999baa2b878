/*
 * Runs a contextual action mode on an action bar context view. Title, subtitle and custom view are
 * forwarded to that view, while menu preparation, item clicks and teardown go to the stored
 * callback. invalidate asks the callback to prepare the menu, and a menu mode change runs
 * invalidate before showing the overflow through the view's presenter. finish notifies the
 * callback once and ignores later calls.
 */
package unnamed;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class ActionModeImpl extends ActionMode2 implements MenuBuilderCallback {
    public Context context;
    public ActionBarContextView actionBarView;
    public ActionModeCallback callback;
    /**
     * Held weakly so this mode does not keep the custom view reachable; getCustomView returns null
     * if no view was set or it has been collected.
     */
    public WeakReference customViewRef;
    public boolean finished;
    public MenuBuilder menuBuilder;

    @Override
    public final void onMenuModeChange(MenuBuilder menuBuilder) {
        this.invalidate();
        AnonymousPresenter anonymousPresenter = this.actionBarView.d;
        if (anonymousPresenter != null) {
            anonymousPresenter.showOverflowMenu();
        }
    }

    @Override
    public final void finish() {
        if (this.finished) {
            return;
        }
        // The flag is set before the callback runs, so a finish triggered again from
        // onDestroyActionMode returns early instead of notifying twice.
        this.finished = true;
        this.callback.onDestroyActionMode(this);
    }

    @Override
    public final View getCustomView() {
        Reference reference = this.customViewRef;
        if (reference != null) {
            return (View) reference.get();
        }
        return null;
    }

    @Override
    public final MenuBuilder getMenu() {
        return this.menuBuilder;
    }

    @Override
    public final MenuInflater getMenuInflater() {
        return new MenuInflaterImpl(this.actionBarView.getContext());
    }

    @Override
    public final CharSequence getSubtitle() {
        return this.actionBarView.getSubtitle();
    }

    @Override
    public final CharSequence getTitle() {
        return this.actionBarView.getTitle();
    }

    @Override
    public final void invalidate() {
        this.callback.onPrepareActionMode(this, this.menuBuilder);
    }

    @Override
    public final boolean onMenuItemClicked(MenuBuilder menuBuilder, MenuItem menuItem) {
        // Clicks skip the callback object itself and go to its wrapped delegate, which must be a
        // CameraZoomHelper or the cast throws.
        return ((CameraZoomHelper) this.callback.wrapped).onActionItemClicked2(this, menuItem);
    }

    @Override
    public final boolean isTitleOptional() {
        return this.actionBarView.j0;
    }

    @Override
    public final void setCustomView(View view) {
        this.actionBarView.setCustomView(view);
        this.customViewRef = view != null ? new WeakReference(view) : null;
    }

    @Override
    public final void setSubtitle(int resId) {
        this.setSubtitle(this.context.getString(resId));
    }

    @Override
    public final void setSubtitle(CharSequence subtitle) {
        this.actionBarView.setSubtitle(subtitle);
    }

    @Override
    public final void setTitle(int resId) {
        this.setTitle(this.context.getString(resId));
    }

    @Override
    public final void setTitle(CharSequence title) {
        this.actionBarView.setTitle(title);
    }

    @Override
    public final void setTitleOptional(boolean titleOptional) {
        // The value is kept in the inherited titleOptionalHint as well as pushed to the view;
        // isTitleOptional reads the view, not this field.
        this.titleOptionalHint = titleOptional;
        this.actionBarView.setTitleOptional(titleOptional);
    }
}
