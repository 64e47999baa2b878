/*
 * Forwards a click to the owning ImageSearchAdapter's listener with the position captured at
 * construction, so the reported index is the one given when the listener was made, not one looked
 * up at click time.
 */
package unnamed;

import android.view.View;

public final class ItemClickListener2 implements View.OnClickListener {
    public final ImageSearchAdapter owner;
    public final int position;

    public ItemClickListener2(ImageSearchAdapter imageSearchAdapter, int position) {
        this.owner = imageSearchAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        this.owner.listener.invoke(Integer.valueOf(this.position));
    }
}
