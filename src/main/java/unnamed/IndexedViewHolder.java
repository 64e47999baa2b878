/*
 * Abstract item holder built on a view whose subclasses accept an index.
 */
package unnamed;

import android.view.View;

public abstract class IndexedViewHolder extends ItemHolder2 {
    public abstract void setIndex(int index);

    public IndexedViewHolder(View view) {
        super(view);
    }
}
