package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ClickableViewHolder extends ItemHolder2 {
    public ClickableItem item;
    public final ItemBinding binding;
    public final Function1 onClick;

    public ClickableViewHolder(ItemBinding binding, Function1 function1) {
        super(binding.root);
        this.binding = binding;
        this.onClick = function1;
        View root = binding.root;
        root.setOnClickListener(new ViewActionClickListener(this, 12));
    }
}
