/*
 * Backs a recycler adapter with a ListDiffer, so item count and item lookup always read the
 * differ's current read-only list. The constructor wires the differ to this adapter, adds a change
 * listener, and gives it a background executor shared process-wide. New lists go through
 * submitList and are applied by the differ, optionally followed by a callback.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class AsyncListAdapter extends BaseRecyclerAdapter {
    public final ListDiffer asyncDiffer;

    public AsyncListAdapter(ChatFragmentUtils diffCallback) {
        ListChangedListener listener = new ListChangedListener(this);
        Object object = ListDiffer.SINGLE_THREAD_EXECUTOR;
        AnimationSpecBuilder updateCallback = new AnimationSpecBuilder(this, 3);
        ExecutorService backgroundExecutor;
        // one background pool is created lazily and shared by all adapters
        synchronized (DiffExecutorHolder.lock) {
            backgroundExecutor = DiffExecutorHolder.backgroundExecutor;
            if (backgroundExecutor == null) {
                backgroundExecutor = Executors.newFixedThreadPool(2);
                DiffExecutorHolder.backgroundExecutor = backgroundExecutor;
            }
        }
        GestureOwner config = new GestureOwner(4, backgroundExecutor, diffCallback);
        asyncDiffer = new ListDiffer(updateCallback, config);
        asyncDiffer.listeners.add(listener);
    }

    @Override
    public final int getItemCount() {
        return asyncDiffer.readOnlyList.size();
    }

    public final Object getItem(int position) {
        return asyncDiffer.readOnlyList.get(position);
    }

    /**
     * Passes a null callback, so nothing runs after the differ applies the list.
     */
    public void submitList(List list) {
        asyncDiffer.submitList(list, null);
    }

    public final void submitList(List list, Runnable runnable) {
        asyncDiffer.submitList(list, runnable);
    }
}
