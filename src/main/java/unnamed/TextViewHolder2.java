/*
 * Exposes a TextView as the root view, and getRoot returns that same TextView whatever value the
 * variant field holds.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public final class TextViewHolder2 implements HasRootView {
    public final int variant;
    public final TextView textView;

    public TextViewHolder2(TextView textView, int variant) {
        this.variant = variant;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        int variant = this.variant;
        return this.textView;
    }
}
