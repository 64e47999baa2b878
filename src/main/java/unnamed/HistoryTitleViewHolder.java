package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.ItemHistoryTitleBinding;

/**
 * Binds a TextContentItem into the text view of the history header layout.
 */
public final class HistoryTitleViewHolder extends BindableViewHolder {
    public final ItemHistoryTitleBinding binding;

    public HistoryTitleViewHolder(ItemHistoryTitleBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public final void bind(ContentItem item) {
        // A null item throws here; an item of any other type fails the cast below.
        item.getClass();
        this.binding.title.setText(((TextContentItem) item).text);
    }
}
