package unnamed;

import android.view.View;

public abstract class BindableViewHolder extends ItemHolder2 {
    /**
     * Subclasses fill the held view from the given item on each bind.
     */
    public abstract void bind(ContentItem item);

    public BindableViewHolder(View view) {
        super(view);
    }
}
