/*
 * Scroll listener that, on every scroll, asks a chat message holder to track an item's visibility
 * in the list, and stops acting once that succeeds.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class OneShotScrollListener extends RecyclerScrollListener {
    public final ChatMessageViewHolder host;
    public final MessageItem item;
    public final RecyclerView recyclerView;

    public OneShotScrollListener(ChatMessageViewHolder host, MessageItem item, RecyclerView recyclerView) {
        this.host = host;
        this.item = item;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Until trackVisibility returns true, each scroll retries; on true the listener passes
        // itself to h0 and clears the holder's scrollListener field.
        if (this.host.trackVisibility(this.item, this.recyclerView)) {
            recyclerView.h0(this);
            ChatMessageViewHolder holder = this.host;
            holder.scrollListener = null;
        }
    }
}
