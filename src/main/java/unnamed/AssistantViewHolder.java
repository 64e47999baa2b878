/*
 * Holds one assistant row's view binding. The constructor attaches click and long-click handlers
 * to the row root. Each bind stores the AssistantItem and pushes its title and icon resource into
 * the bound views.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.imageview.ShapeableImageView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AssistantViewHolder extends LifecycleViewHolder {
    public final ItemBinding2 binding;
    public final Function1 onItemClick;
    public final Function2 onItemLongClick;
    public AssistantItem currentItem;

    public AssistantViewHolder(ItemBinding2 binding,
                               LifecycleOwner lifecycleOwner,
                               Function1 onItemClick,
                               Function2 onItemLongClick) {
        // The binding and lifecycle owner go to LifecycleViewHolder before any listeners are set.
        super(binding, lifecycleOwner);
        this.binding = binding;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        // Listeners are created once per holder, not per bind, so a recycled holder keeps the same
        // handlers for every item it shows.
        CallbackInvoker listener = new CallbackInvoker(this, 10);
        View root = binding.root;
        root.setOnClickListener(new ViewClickHandler(12, binding, listener));
        // The long-click handler receives this holder itself, while the click handler receives the
        // binding and the CallbackInvoker.
        root.setOnLongClickListener(new LongClickHandler(this, 0));
    }

    @Override
    public void bind(AssistantListItem item) {
        // Only AssistantItem is accepted; any other AssistantListItem throws ClassCastException.
        this.currentItem = (AssistantItem) item;
        ItemBinding2 binding = this.binding;
        binding.title.setText(this.currentItem.title);
        ShapeableImageView icon = binding.icon;
        // iconRes is a drawable resource id, applied directly to the ShapeableImageView.
        icon.setImageResource(this.currentItem.iconRes);
        DialogShower.applyStyle(icon, bound);
    }
}
