/*
 * Wraps a ChatFragment in a Kotlin Function0, so code that expects a zero-argument function can
 * obtain the fragment. invoke returns the same fragment instance on every call.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.ChatFragment;

import kotlin.jvm.functions.Function0;

public final class ChatFragmentProvider implements Function0 {
    public final int caseIndex;
    public final ChatFragment fragment;

    public ChatFragmentProvider(ChatFragment chatFragment, int i) {
        this.caseIndex = i;
        this.fragment = chatFragment;
    }

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        return fragment;
    }
}
