/*
 * Callback that asks its fragment for the AiToolsSeeAllViewModel and launches
 * AiToolsSeeAllViewModel$onMusicGenerationPermissionGranted$1 in that view model's scope,
 * returning Unit without waiting for the coroutine.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.agents.seeall;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.ChatFragmentUtils;

public final class MusicPermissionGrantedHandler implements Function0 {
    public final AiToolsSeeAllFragment fragment;

    public MusicPermissionGrantedHandler(AiToolsSeeAllFragment fragment) {
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        AiToolsSeeAllViewModel viewModel = fragment.getViewModel();
        // A null view model throws NullPointerException here, before anything is launched.
        viewModel.getClass();
        ChatFragmentUtils.launchCoroutine(ViewModelKt.getViewModelScope(viewModel), null, null, new AiToolsSeeAllViewModel$onMusicGenerationPermissionGranted$1(viewModel, null), 3);
        return Unit.INSTANCE;
    }
}
