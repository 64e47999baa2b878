package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.summarization;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.AiTimeoutException;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ImageBackgroundTaskLimitException;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.NoConnectionException;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.TokenLimitException;

import kotlinx.coroutines.flow.k;

import unnamed.AnalyticsEventLogger;
import unnamed.AnalyticsEventLogger2;
import unnamed.AnalyticsTracker5;
import unnamed.ApiErrorState;
import unnamed.ChatErrorState;
import unnamed.GenericError;
import unnamed.ImageLimitError;
import unnamed.NoConnectionError;
import unnamed.ReadOnlyStateFlow;
import unnamed.Sized2;
import unnamed.StateFlowFactory;
import unnamed.SummarizationUiState;
import unnamed.TimeoutError;
import unnamed.TokenLimitError;
import unnamed.UiSupport;

/**
 * Subclasses supply onRetry; loading, state and error mapping are shared here.
 */
public abstract class SummarizationViewModel extends ViewModel {

  public final AnalyticsEventLogger2 repository;
  public final AnalyticsTracker5 navigator;
  public final k mutableState;
  public final ReadOnlyStateFlow uiState;

  public SummarizationViewModel(
          AnalyticsEventLogger2 repository,
          AnalyticsTracker5 navigator) {
    super();
    this.repository = repository;
    this.navigator = navigator;
    this.mutableState = StateFlowFactory.create(new SummarizationUiState(7, null));
    // Observers get a read-only wrapper around mutableState.
    this.uiState = new ReadOnlyStateFlow(this.mutableState);
  }

  public abstract void onRetry();

  public void loadData() {
    // Each call launches a new load; nothing here keeps a second call from starting while one is
    // still running.
    UiSupport.launch(ViewModelKt.getViewModelScope(this), null, null, new SummarizationLoadingViewModel$loadData$1(this, null), 3);
  }

  /**
   * The first matching instanceof wins, so a subtype must be checked before its supertype.
   * Unmatched errors fall through to GenericError. A null th matches nothing and then fails in
   * toString().
   */
  public final void showError(Throwable th) {
    ChatErrorState error;
    if (th instanceof NoConnectionException) {
      error = new NoConnectionError();
    } else if (th instanceof AiTimeoutException) {
      error = TimeoutError.INSTANCE;
    } else if (th instanceof TokenLimitException) {
      error = TokenLimitError.INSTANCE;
    } else if (th instanceof ImageBackgroundTaskLimitException) {
      error = ImageLimitError.INSTANCE;
    } else if (th instanceof Sized2) {
      // Any Throwable that also implements Sized2 passes its size on to ApiErrorState.
      error = new ApiErrorState(((Sized2) th).getSize());
    } else {
      error = new GenericError(th.toString());
    }
    ((AnalyticsEventLogger) this.repository).logRequestFailed(error);
  }

}
