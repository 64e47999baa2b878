/*
 * Function that takes view insets and sets the vertical translation of one chat screen panel back
 * to zero. Variant 0 targets the input panel, and any other value targets the content panel. It
 * always returns Unit.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.ChatFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResetTranslationAction implements Function1 {
    public final int variant;
    public final ChatScreenBinding binding;

    public ResetTranslationAction(ChatScreenBinding chatScreenBinding, int i) {
        this.variant = i;
        this.binding = chatScreenBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                ViewInsets insets = (ViewInsets) obj;
                int i = ChatFragment.stateId;
                // Null check only: the insets' values are never read, but a null argument fails
                // here.
                insets.getClass();
                this.binding.inputPanel.setTranslationY(0.0f);
                return Unit.INSTANCE;
            default:
                ViewInsets insets2 = (ViewInsets) obj;
                int i2 = ChatFragment.stateId;
                insets2.getClass();
                this.binding.contentPanel.setTranslationY(0.0f);
                return Unit.INSTANCE;
        }
    }
}
