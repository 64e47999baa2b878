/*
 * Restarts a prompt page's scroll-tracking coroutine each time its list comes to rest. On every
 * scroll-state change it cancels the holder's current scrollJob, so nothing keeps tracking while
 * the list moves. When the new state is 0 it launches a fresh job in the lifecycle scope of the
 * holder's owner and stores it back in scrollJob. The holder therefore keeps one live reference,
 * which this listener and startScrollTracker both replace.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.prompts.adapter;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import kotlinx.coroutines.d;

import unnamed.ChatFragmentUtils;
import unnamed.RecyclerScrollListener;

public final class PromptScrollListener extends RecyclerScrollListener {

    /**
     * Set by the holder's constructors: 0 launches the favorites coroutine body, and any other
     * value launches the list body.
     */
    public final int kind;

    public final PromptViewHolder holder;

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        int kind = this.kind;
        PromptViewHolder favoritesHolder = holder;
        switch (kind) {
            case 0: {
                // Cancelling on every state change, dragging and settling included, stops the
                // tracker as soon as the list starts moving again.
                d job = favoritesHolder.scrollJob;
                if (job != null) {
                    job.cancel(null);
                }
                // Tracking restarts only once the list has come to rest
                if (newState == 0) {
                    d dVar = favoritesHolder.scrollJob;
                    if (dVar != null) {
                        dVar.cancel(null);
                    }
                    // The new job replaces the stored reference, so the next state change or a
                    // startScrollTracker call cancels this one.
                    favoritesHolder.scrollJob = ChatFragmentUtils.launch(LifecycleOwnerKt.getLifecycleScope(favoritesHolder.lifecycleOwner), null, null, new PromptFavoritesViewHolder$1$1$onScrollStateChanged$1(favoritesHolder, null), 3);
                }
                return;
            }
            default: {
                d job = favoritesHolder.scrollJob;
                if (job != null) {
                    job.cancel(null);
                }
                if (newState == 0) {
                    d dVar2 = favoritesHolder.scrollJob;
                    if (dVar2 != null) {
                        dVar2.cancel(null);
                    }
                    favoritesHolder.scrollJob = ChatFragmentUtils.launch(LifecycleOwnerKt.getLifecycleScope(favoritesHolder.lifecycleOwner), null, null, new PromptListViewHolder$1$1$onScrollStateChanged$1(favoritesHolder, null), 3);
                }
                return;
            }
        }
    }

    public PromptScrollListener(PromptViewHolder promptViewHolder, int i) {
        super();
        this.kind = i;
        this.holder = promptViewHolder;
    }
}
