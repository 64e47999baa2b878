/*
 * Item holder for the image search list whose root view must be a ShapeableImageView; it keeps its
 * adapter and binding for use by callers.
 */
package unnamed;

import com.google.android.material.imageview.ShapeableImageView;

public final class ShapeableImageViewHolder extends ItemHolder2 {
    public final ImageSearchAdapter adapter;
    public final ButtonBinding binding;

    public ShapeableImageViewHolder(ImageSearchAdapter imageSearchAdapter, ButtonBinding buttonBinding) {
        // The cast throws ClassCastException if the binding's root is any other view type.
        super((ShapeableImageView) buttonBinding.root);
        this.adapter = imageSearchAdapter;
        this.binding = buttonBinding;
    }
}
