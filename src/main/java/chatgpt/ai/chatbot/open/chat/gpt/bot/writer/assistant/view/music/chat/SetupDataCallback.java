/*
 * When invoked, launches the fragment's setup-data coroutine in the lifecycle scope of the
 * fragment's view, so the work is cancelled once that view is destroyed, and returns Unit.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.chat;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.ChatFragmentUtils;

public final class SetupDataCallback implements Function0 {
    public final MusicGenerationChatFragment fragment;

    public SetupDataCallback(MusicGenerationChatFragment musicGenerationChatFragment) {
        this.fragment = musicGenerationChatFragment;
    }

    @Override
    public final Object invoke() {
        // getViewLifecycleOwner throws IllegalStateException when the fragment has no view, so
        // this callback must run while the view exists.
        LifecycleOwner viewLifecycleOwner = this.fragment.getViewLifecycleOwner();
        viewLifecycleOwner.getClass();

        ChatFragmentUtils.launchCoroutine(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), null, null, new MusicGenerationChatFragment$setupData$1$1$4$1$1$1(this.fragment, null), 3);
        return Unit.INSTANCE;
    }
}
