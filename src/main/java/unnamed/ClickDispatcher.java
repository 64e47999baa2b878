/*
 * Routes a view click to one of two owner callbacks, chosen by the action code, and passes the
 * owner's current item.
 */
package unnamed;

import android.view.View;

public final class ClickDispatcher implements View.OnClickListener {
    public final int action;
    public final ClickableOwner owner;

    public ClickDispatcher(ClickableOwner owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int selector = this.action;
        ClickableOwner owner = this.owner;
        // Action 0 calls onPrimaryClick and any other value calls onSecondaryClick. The item is
        // read at click time, and a null item makes the click do nothing.
        switch (selector) {
            case 0:
                ContentItem item0 = owner.item;
                if (item0 != null) {
                    owner.onPrimaryClick.invoke(item0);
                }
                break;
            default:
                ContentItem item1 = owner.item;
                if (item1 != null) {
                    owner.onSecondaryClick.invoke(item1);
                }
                break;
        }
    }
}
