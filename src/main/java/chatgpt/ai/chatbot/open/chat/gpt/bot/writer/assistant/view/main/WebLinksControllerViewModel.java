/*
 * Holds a web-links state that starts at NoWebLinks.INSTANCE and is exposed read-only through
 * linksState. hideLinks and setLinksState each launch a coroutine in the view model scope with
 * this view model.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.flow.k;

import unnamed.ChatRequestAnalytics;
import unnamed.ChatFragmentUtils;
import unnamed.NoWebLinks;
import unnamed.ReadOnlyStateFlow;
import unnamed.StateFlowFactory;
import unnamed.WebLinksRequest;

public final class WebLinksControllerViewModel extends ViewModel {

    public final ChatRequestAnalytics analyticsLogger;
    public final k mutableLinksState;
    public final ReadOnlyStateFlow linksState;

    public WebLinksControllerViewModel(ChatRequestAnalytics analyticsLogger) {
        this.analyticsLogger = analyticsLogger;
        this.mutableLinksState = StateFlowFactory.create(NoWebLinks.INSTANCE);
        this.linksState = new ReadOnlyStateFlow(this.mutableLinksState);
    }

    public final void hideLinks() {
        // Returns before the coroutine runs, so linksState may not have changed yet when this call
        // returns.
        ChatFragmentUtils.launch(ViewModelKt.getViewModelScope(this), null, null, new WebLinksControllerViewModel$hideLinks$1(this, null), 3);
    }

    public final void setLinksState(WebLinksRequest webLinksRequest) {
        // The request object is captured by the coroutine; as with hideLinks, the update may not
        // be visible when this call returns.
        ChatFragmentUtils.launch(ViewModelKt.getViewModelScope(this), null, null, new WebLinksControllerViewModel$setLinksState$1(this, webLinksRequest, null), 3);
    }
}
