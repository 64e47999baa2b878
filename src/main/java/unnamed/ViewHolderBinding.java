/*
 * Wraps a LinearLayout root and a TextView for a view binding, along with the kind given at
 * construction.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ViewHolderBinding implements HasRootView {
    public final int kind;
    public final LinearLayout layout;
    public final TextView textView;

    public ViewHolderBinding(LinearLayout linearLayout, TextView textView, int kind) {
        this.kind = kind;
        this.layout = linearLayout;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        // Every kind, including values other than 0 and 1, returns the same layout, so kind has no
        // effect on the root.
        switch (kind) {
            case 0:
                return layout;
            case 1:
                return layout;
            default:
                return layout;
        }
    }
}
