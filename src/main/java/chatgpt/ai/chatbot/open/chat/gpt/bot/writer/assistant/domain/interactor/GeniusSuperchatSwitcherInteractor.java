/*
 * Holds a state flow created with null as its start value and, from the constructor, launches a
 * coroutine in the given scope that receives this instance and so the switcher source.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ChatFragmentUtils;
import unnamed.StateFlowFactory;
import unnamed.CoroutineContextHolder;
import unnamed.ThemeRepository;

public final class GeniusSuperchatSwitcherInteractor {
    public final kotlinx.coroutines.flow.k state;
    public final ThemeRepository switcherSource;

    public GeniusSuperchatSwitcherInteractor(CoroutineContextHolder scope, ThemeRepository switcherSource) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(switcherSource, "switcherSource");
        this.switcherSource = switcherSource;
        // Created before the launch, so the launched block finds it set.
        this.state = StateFlowFactory.create(null);
        ChatFragmentUtils.launch(scope, null, null, new GeniusSuperchatSwitcherInteractor$1(this, null), 3);
    }
}
