package unnamed;

import android.widget.TextView;

/**
 * Binds a TextContentItem into the text view of the button layout.
 */
public final class TextItemViewHolder2 extends BindableViewHolder {
    public final ButtonBinding binding;

    public TextItemViewHolder2(ButtonBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public final void bind(ContentItem item) {
        // A null item throws here; an item of any other type fails the cast below.
        item.getClass();
        ((TextView) this.binding.textView).setText(((TextContentItem) item).text);
    }
}
