/*
 * Holds a root ViewGroup, which getRoot returns, four child views and an int kind. The two
 * constructors fill the slots differently. The first places its views into v0 through v3 in order.
 * The second puts the FrameLayout in v0, its first TextView in v3, the plain View in v1 and the
 * second TextView in v2, so what a slot holds depends on which constructor built the holder.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class PromoCardHolder implements HasRootView {
    public final int kind;
    public final ViewGroup v;
    public final View v0, v1, v2, v3;

    public PromoCardHolder(
        final ViewGroup group,
        final View view,
        final View view1,
        final View view2,
        final View view3,
        final int kind
    ) {
        this.kind = kind;
        this.v = group;
        this.v0 = view;
        this.v1 = view1;
        this.v2 = view2;
        this.v3 = view3;
    }

    @Override
    public final View getRoot() {
        return this.v;
    }

    public PromoCardHolder(
        final ViewGroup group,
        final FrameLayout layout,
        final TextView view,
        final View view1,
        final TextView view2,
        final int kind
    ) {
        this.kind = kind;
        this.v = group;
        this.v0 = layout;
        this.v3 = view;
        this.v1 = view1;
        this.v2 = view2;
    }
}
