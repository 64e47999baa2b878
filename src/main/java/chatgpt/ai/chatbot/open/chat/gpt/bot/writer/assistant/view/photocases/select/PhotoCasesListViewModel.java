package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.select;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.CreditVisibilityInteractor;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.proplate.ProPlateUseCase;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.g;
import kotlinx.coroutines.flow.k;

import unnamed.ChatFragmentUtils;
import unnamed.ImageRepository;
import unnamed.PhotoCasesListState;
import unnamed.StateFlowFactory;

/**
 * List screen model. The prompts state exists from construction, so collectors always get a value.
 */
public final class PhotoCasesListViewModel extends ViewModel {

    public final ImageRepository repository;
    public final g loadingState;
    public final k promptsState;

    public PhotoCasesListViewModel(ProPlateUseCase proPlateUseCase, ImageRepository repository2, CreditVisibilityInteractor creditVisibilityInteractor) {
        this.repository = repository2;
        this.loadingState = proPlateUseCase.observe(false);
        // Starts with an empty list rather than null, so the UI has a valid state before any data
        // arrives.
        this.promptsState = StateFlowFactory.create(new PhotoCasesListState(EmptyList.INSTANCE));
        // Launched after both state fields are set, since viewModelScope may start this before the
        // constructor returns.
        ChatFragmentUtils.launch(ViewModelKt.getViewModelScope(this), null, null, new PhotoCasesListViewModel$1(this, null), 3);
    }
}
