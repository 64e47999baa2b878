/*
 * Holds the state of the style-choice screen. The constructor stores a style key, an
 * ImageGenerator and a ChatListItemsSource. It seeds a mutable state holder with a
 * ChooseStyleState, exposes that holder through uiStateFlow, and at once starts a coroutine in the
 * ViewModel's scope. SaveButtonClickListener and StyleItemClickHandler fetch this ViewModel and
 * launch more coroutines in the same scope.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.style;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.flow.k;

import unnamed.ChatFragmentUtils;
import unnamed.ChooseStyleState;
import unnamed.ChatListItemsSource;
import unnamed.ImageGenerator;
import unnamed.ReadOnlyStateFlow;
import unnamed.StateFlowFactory;
import unnamed.TextToImageStyle;

public final class ChooseStyleViewModel extends ViewModel {

    public final String styleKey;
    public final ImageGenerator styleRepository;
    public final ChatListItemsSource navigator;
    public final k mutableUiState;
    public final ReadOnlyStateFlow uiStateFlow;
    public TextToImageStyle styleJob;

    public ChooseStyleViewModel(String str, ImageGenerator imageGenerator, ChatListItemsSource navigator) {
        super();
        // Each getClass() call throws NullPointerException on a null argument, so construction
        // fails before any field is set.
        str.getClass();
        imageGenerator.getClass();
        navigator.getClass();
        this.styleKey = str;
        this.styleRepository = imageGenerator;
        this.navigator = navigator;
        k MutableStateFlow =  StateFlowFactory.create(new ChooseStyleState(7, null));
        this.mutableUiState = MutableStateFlow;
        this.uiStateFlow = new ReadOnlyStateFlow(MutableStateFlow);
        ChatFragmentUtils.launch(ViewModelKt.getViewModelScope(this), null, null, new ChooseStyleViewModel$1(this, null), 3);
    }
}
