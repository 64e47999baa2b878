/*
 * Holds the deep-search usage tracker, limit policy, analytics client and a mutable count. The
 * constructor starts DeepSearchProLimitViewModelInitKt.initialize in viewModelScope, so setup runs
 * asynchronously and is cancelled along with the view model.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.subscription;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.deepsearch.DeepSearchLimitLocalDataSource;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import unnamed.AnalyticsClient;
import unnamed.DeepSearchLimitRepository;

public final class DeepSearchProLimitViewModel extends ViewModel {

  public final DeepSearchLimitLocalDataSource usageTracker;
  public final DeepSearchLimitRepository limitPolicy;
  public final AnalyticsClient analytics;

  public int count;

  public DeepSearchProLimitViewModel(
          DeepSearchLimitLocalDataSource usageTracker,
          DeepSearchLimitRepository limitPolicy,
          AnalyticsClient analytics) {
    super();
    this.usageTracker = usageTracker;
    this.limitPolicy = limitPolicy;
    this.analytics = analytics;
    // The fields are assigned before this launch because the coroutine receives this and may start
    // running before the constructor returns.
    BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> DeepSearchProLimitViewModelInitKt.initialize(this, continuation));
  }

}
