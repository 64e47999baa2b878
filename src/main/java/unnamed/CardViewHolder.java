/*
 * View holder for a card item that keeps its binding and adapter. On construction it installs a
 * push-style click animation on the card, with the value 700L and a MultiActionFunction callback
 * built from this holder and the adapter.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.OnClickAnimation;

import com.google.android.material.card.MaterialCardView;

public final class CardViewHolder extends ItemHolder2 {
    public final SuggestItemAdapter actionHandler;
    public final CardBinding binding;
    /**
     * The constructor does not set this, so it starts as null.
     */
    public SelectionListener selectionListener;

    public CardViewHolder(SuggestItemAdapter suggestItemAdapter, CardBinding cardBinding) {
        super(cardBinding.root);
        this.actionHandler = suggestItemAdapter;
        this.binding = cardBinding;
        ViewAnimations.setOnClickAnimation((MaterialCardView) cardBinding.card, OnClickAnimation.PUSH, false, null, 700L, new MultiActionFunction(15, this, suggestItemAdapter), 14);
    }
}
