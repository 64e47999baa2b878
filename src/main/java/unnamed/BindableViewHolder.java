/*
 * Base RecyclerView holder whose subclasses fill their view from one ContentItem in bind.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BindableViewHolder extends RecyclerView.ViewHolder {
    public abstract void bind(ContentItem item);

    public BindableViewHolder(View view) {
        super(view);
    }
}
