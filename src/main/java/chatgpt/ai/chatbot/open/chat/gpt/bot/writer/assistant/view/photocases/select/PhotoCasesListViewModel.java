/*
 * Backs the photo-cases list screen. It starts with loading set to true and an empty prompt list,
 * then launches PhotoCasesListViewModelInit in viewModelScope. That coroutine is handed this view
 * model, and with it the repository and both state flows.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.select;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ChatGenerationRepository;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.CreditVisibilityInteractor;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.proplate.ProPlateUseCase;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.MutableStateFlow;

import unnamed.CoroutineLauncher;
import unnamed.PhotoCasesListState;
import unnamed.StateFlowFactory;

public final class PhotoCasesListViewModel extends ViewModel {

    public final ChatGenerationRepository repository;
    public final MutableStateFlow<Boolean> loadingState;
    public final MutableStateFlow<PhotoCasesListState> promptsState;

    public PhotoCasesListViewModel(ProPlateUseCase proPlateUseCase, ChatGenerationRepository repository2, CreditVisibilityInteractor creditVisibilityInteractor) {
        this.repository = repository2;
        // Loading until the stored config's first list arrives (observePhotoCasesConfig clears it).
        this.loadingState = StateFlowFactory.mutableStateFlow(Boolean.TRUE);
        // An empty list rather than null, so observers can render the list before any prompts
        // arrive.
        this.promptsState = StateFlowFactory.mutableStateFlow(new PhotoCasesListState(EmptyList.INSTANCE));
        // Launched after both flows are assigned, since the init coroutine receives this view
        // model.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new PhotoCasesListViewModelInit(this), 3);
    }
}
