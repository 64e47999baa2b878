/*
 * Holds a row binding for a RecyclerView list and sends clicks on its root view to the callback,
 * along with the item currently bound.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ClickableViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public Object item;
    public final ItemBinding binding;
    public final Function1 onClick;

    public ClickableViewHolder(ItemBinding binding, Function1 function1) {
        super(binding.root);
        this.binding = binding;
        this.onClick = function1;
        View root = binding.root;
        // Clicks that arrive before an item is set are ignored, because item starts as null.
        root.setOnClickListener(v -> {
            if (item != null) onClick.invoke(item);
        });
    }
}
