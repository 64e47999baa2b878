/*
 * Item holder that keeps its TextView for direct access by callers.
 */
package unnamed;

import android.widget.TextView;

public final class TextViewHolder extends ItemHolder2 {
    public final TextView textView;

    public TextViewHolder(TextView view) {
        super(view);
        this.textView = view;
    }
}
