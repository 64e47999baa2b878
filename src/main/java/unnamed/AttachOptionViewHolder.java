/*
 * Holds one attach-option card for a list. The binding's root view, cast to the card view, becomes
 * the holder's item view. The constructor keeps the click handler and gives the card a click
 * listener that holds this holder.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.superchat.views.AttachOptionCardView;

import kotlin.jvm.functions.Function1;

public final class AttachOptionViewHolder extends ItemHolder2 {
    public final AttachOptionBinding binding;
    /**
     * The constructor leaves this null; it stays null until some other code assigns it.
     */
    public AttachOption option;
    public final Function1 onClick;

    public AttachOptionViewHolder(AttachOptionBinding attachOptionBinding, OptionClickHandler clickHandler) {
        super((AttachOptionCardView) attachOptionBinding.root);
        // getClass() works as a null check: a null handler throws NullPointerException before any
        // field is set.
        clickHandler.getClass();
        this.binding = attachOptionBinding;
        this.onClick = clickHandler;
        ((AttachOptionCardView) attachOptionBinding.root).setOnClickListener(new ViewActionClickListener(this, 16));
    }
}
