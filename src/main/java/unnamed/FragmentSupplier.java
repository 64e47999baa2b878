/*
 * A no-argument function whose invoke returns the fragment given at construction. kind is stored
 * but invoke never reads it, so every instance yields its fragment.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.TextToImageChatFragment;

import kotlin.jvm.functions.Function0;

public final class FragmentSupplier implements Function0 {

    public final int kind;
    public final TextToImageChatFragment fragment;

    public FragmentSupplier(TextToImageChatFragment fragment, int kind) {
        super();
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
