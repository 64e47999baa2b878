package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.subscription;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import unnamed.ApiClient;
import unnamed.ClockProvider2;
import unnamed.DataStoreProvider;
import unnamed.SubscriptionOffers;
import unnamed.UiSupport;

public final class DeepSearchProLimitViewModel extends ViewModel {

  public final SubscriptionOffers usageTracker;
  public final DataStoreProvider limitPolicy;
  public final ApiClient userRepository;
  public final ClockProvider2 config;

  /**
   * Holds 0, the Java default, until something assigns it.
   */
  public int remainingLimit;

  public DeepSearchProLimitViewModel(
          SubscriptionOffers usageTracker,
          DataStoreProvider limitPolicy,
          ApiClient userRepository,
          ClockProvider2 config) {
    super();
    this.usageTracker = usageTracker;
    this.limitPolicy = limitPolicy;
    this.userRepository = userRepository;
    this.config = config;
    // The setup task starts as soon as the view model is built, in viewModelScope, so it stops
    // when the view model is cleared.
    UiSupport.launch(ViewModelKt.getViewModelScope(this), null, null, new DeepSearchProLimitViewModel$1(this, null), 3);
  }

}
