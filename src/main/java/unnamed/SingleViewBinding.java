/*
 * View binding that pairs a ConstraintLayout root with one content view. getRoot returns the
 * layout, and the content view is reached through its field.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class SingleViewBinding implements HasRootView {
    public final ConstraintLayout rootLayout;
    public final View contentView;

    public SingleViewBinding(ConstraintLayout constraintLayout, View view) {
        this.rootLayout = constraintLayout;
        this.contentView = view;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
