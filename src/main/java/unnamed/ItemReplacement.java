/*
 * Transition listener that, when a transition ends, gives the stored old and new items and their
 * lists back to the owner through replaceItems, passing null as the third argument.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemReplacement extends BaseTransitionListener {
    public final Object newItem;
    public final ArrayList newItems;
    public final ItemOwner owner;
    public final Object oldItem;
    public final ArrayList oldItems;

    public ItemReplacement(ItemOwner itemOwner, Object oldItem, ArrayList oldItems, Object newItem, ArrayList newItems) {
        this.owner = itemOwner;
        this.oldItem = oldItem;
        this.oldItems = oldItems;
        this.newItem = newItem;
        this.newItems = newItems;
    }

    @Override
    public final void accept(TransitionEvent transitionEvent) {
        transitionEvent.visit(this);
    }

    @Override
    public final void onTransitionEnd(TransitionEvent transitionEvent) {
        ItemOwner itemOwner = this.owner;
        Object oldItem = this.oldItem;
        // Each item is optional: a null oldItem or newItem skips its call, and the old item is
        // handled before the new one.
        if (oldItem != null) {
            itemOwner.replaceItems(oldItem, this.oldItems, null);
        }
        Object newItem = this.newItem;
        if (newItem != null) {
            itemOwner.replaceItems(newItem, this.newItems, null);
        }
    }
}
