/*
 * Item holder built on the binding's imageView, cast to ShapeableImageView, that also keeps the
 * adapter and the binding it was created with.
 */
package unnamed;

import com.google.android.material.imageview.ShapeableImageView;

public final class ShapeImageViewHolder extends ItemHolder2 {
    public final BubbleItemAdapter adapter;
    public final ShapeBinding binding;

    public ShapeImageViewHolder(BubbleItemAdapter adapter, ShapeBinding binding) {
        this.adapter = adapter;
        super((ShapeableImageView) binding.imageView);
        this.binding = binding;
    }
}
