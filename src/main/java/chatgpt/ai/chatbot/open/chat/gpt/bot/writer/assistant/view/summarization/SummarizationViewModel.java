/*
 * Base view model for summarization screens. State starts as (false, null), and loadData launches
 * loadDataAfterDelay in viewModelScope. showError maps a failure to a ChatErrorState for logging,
 * then publishes the raw throwable. Subclasses supply onRetry.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.summarization;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.AiTimeoutException;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ImageBackgroundTaskLimitException;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.NoConnectionException;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.TokenLimitException;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import unnamed.ChatRequestAnalytics;
import unnamed.HapticsSettings;
import unnamed.ApiErrorState;
import unnamed.ChatErrorState;
import unnamed.GenericError;
import unnamed.ImageLimitError;
import unnamed.NoConnectionError;
import unnamed.Sized2;
import unnamed.SummarizationUiState;
import unnamed.TimeoutError;
import unnamed.TokenLimitError;

public abstract class SummarizationViewModel extends ViewModel {

  public final ChatRequestAnalytics repository;
  public final HapticsSettings navigator;
  public final MutableStateFlow<SummarizationUiState> mutableState;
  public final StateFlow<SummarizationUiState> uiState;

  public SummarizationViewModel(
          ChatRequestAnalytics repository,
          HapticsSettings navigator) {
    super();
    this.repository = repository;
    this.navigator = navigator;
    this.mutableState = StateFlowKt.MutableStateFlow(new SummarizationUiState(false, null));
    // Callers observe this read-only view; every write goes through mutableState.
    this.uiState = FlowKt.asStateFlow(this.mutableState);
  }

  public abstract void onRetry();

  public void loadData() {
    BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SummarizationViewModelLoadDataKt.loadDataAfterDelay(this, continuation));
  }

  /**
   * The checks run in order and the first match wins, so a throwable that is an instance of
   * several of these types is reported as the earliest one. Anything unmatched becomes a
   * GenericError carrying th.toString().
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
      // Sized2 failures keep their getSize() value in the logged error.
      error = new ApiErrorState(((Sized2) th).getSize());
    } else {
      error = new GenericError(th.toString());
    }
    // Only the mapped error reaches the log. The UI state below keeps the original throwable, with
    // its first flag set to false, so screens receive the exception itself.
    this.repository.logRequestFailed(error);
    this.mutableState.setValue(new SummarizationUiState(false, th));
  }

}
