/*
 * Feeds the chat history list, which shows two row kinds: HistoryHeader items as title rows (view
 * type 0) and ChatSession items as clickable cards (view type 1). getItemViewType picks the type
 * from the item's class, and onCreateViewHolder inflates the matching binding. onBindViewHolder
 * then hands the item to the holder's bind. Row changes are diffed by HistoryItemDiffCallback.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import state.HistoryHeader;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.ItemHistoryCardBinding;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.ItemHistoryTitleBinding;

public final class ChatHistoryAdapter extends ListAdapter<ContentItem, BindableViewHolder> {
    public final HistoryFragmentAction clickAction;
    public final HistoryFragmentAction deleteAction;

    /**
     * Both actions are stored and passed to every session card holder this adapter creates.
     */
    public ChatHistoryAdapter(HistoryFragmentAction clickAction, HistoryFragmentAction deleteAction) {
        super(HistoryItemDiffCallback.INSTANCE);
        this.clickAction = clickAction;
        this.deleteAction = deleteAction;
    }

    @Override
    public final int getItemViewType(int position) {
        Object item = getItem(position);
        if (item instanceof HistoryHeader) {
            return 0;
        } else if (item instanceof ChatSession) {
            return 1;
        } else {
            CoroutineErrors.reportError("Unknown history type");
            return 0;
        }
    }

    @Override
    public final void onBindViewHolder(BindableViewHolder viewHolder, int position) {
        viewHolder.bind(getItem(position));
    }

    @Override
    public final BindableViewHolder onCreateViewHolder(ViewGroup viewGroup, int itemViewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        if (itemViewType == 0) {
            return new HistoryTitleViewHolder(ItemHistoryTitleBinding.inflate(inflater, viewGroup, false));
        } else if (itemViewType == 1) {
            // The card's binding holds every view the holder fills (avatar, title, date, pin, menu, progress).
            return new ClickableOwner(ItemHistoryCardBinding.inflate(inflater, viewGroup, false), this.clickAction, this.deleteAction);
        } else {
            // Unexpected view types are reported and yield no holder, so only 0 and 1 are valid
            // here.
            CoroutineErrors.reportError("Unknown history view type");
            return null;
        }
    }
}
