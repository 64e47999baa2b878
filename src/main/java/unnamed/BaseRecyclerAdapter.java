/*
 * Abstract base for a RecyclerView-style adapter. Subclasses supply the item count and create and
 * bind view holders. The base keeps a change notifier that observers register with, a stable-ids
 * flag that starts off, and a state restoration policy that starts as ALLOW. The lifecycle hooks
 * do nothing, the default view type is 0 and the default item id is -1.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView$Adapter$StateRestorationPolicy;

import java.util.List;

public abstract class BaseRecyclerAdapter {
    public final DataChangeNotifier observable;
    public boolean hasStableIds;
    public RecyclerView$Adapter$StateRestorationPolicy stateRestorationPolicy;

    public BaseRecyclerAdapter() {
        DataChangeNotifier observer = new DataChangeNotifier();
        this.observable = observer;
        this.hasStableIds = false;
        this.stateRestorationPolicy = RecyclerView$Adapter$StateRestorationPolicy.ALLOW;
    }

    public abstract int getItemCount();

    public abstract void onBindViewHolder(ItemHolder2 item, int position);

    public abstract ItemHolder2 onCreateViewHolder(ViewGroup parent, int viewType);

    public int getItemViewType(int position) {
        return 0;
    }

    public boolean onFailedToRecycleView(ItemHolder2 item) {
        return false;
    }

    public long getItemId(int position) {
        return -1L;
    }

    public final void registerAdapterDataObserver(ListChangeCallback observer) {
        observable.registerObserver(observer);
    }

    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
    }

    /**
     * The payload-aware bind ignores the payloads and falls back to the two-argument bind, so
     * subclasses that override only that one still rebind on partial updates.
     */
    public void onBindViewHolder(ItemHolder2 item, int position, List payloads) {
        onBindViewHolder(item, position);
    }

    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
    }

    public void onViewAttachedToWindow(ItemHolder2 item) {
    }

    public void onViewDetachedFromWindow(ItemHolder2 item) {
    }

    public void onViewRecycled(ItemHolder2 item) {
    }
}
