/*
 * Builds the subscription offer screen state. Premium levels from GeniusPremiumManager become
 * levelFlow, which is seeded with the current premium status. levelFlow is combined with
 * refreshSignal through SubscriptionOfferUiStateCombiner into uiState. Both shared flows keep
 * their upstream alive for 5000 ms after the last collector leaves. pendingLevel is exposed
 * read-only as pendingLevelFlow.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.subs_offer;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing.PremiumStatus;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.GeniusPremiumManager;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.subs_offer.model.SubscriptionLevel;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import unnamed.ApiClient;
import unnamed.SubscriptionOfferUiState;
import unnamed.Unreachable;

public final class SubscriptionOfferViewModel extends ViewModel {

  public final MutableStateFlow<Object> pendingLevel = StateFlowKt.MutableStateFlow(null);
  public final StateFlow<Object> pendingLevelFlow;
  /**
   * Setting a value different from the current one makes uiState recompute. Setting an equal value
   * emits nothing, because StateFlow drops equal updates.
   */
  public final MutableStateFlow<Integer> refreshSignal;
  public final StateFlow<SubscriptionOfferUiState> uiState;

  public SubscriptionOfferViewModel(ApiClient apiClient) {
    super();
    this.pendingLevelFlow = FlowKt.asStateFlow(pendingLevel);
    this.refreshSignal = StateFlowKt.MutableStateFlow(null);
    // Construction throws ClassCastException unless the ApiClient is a GeniusPremiumManager.
    GeniusPremiumManager geniusPremiumManager = (GeniusPremiumManager) apiClient;
    // The seed lets levelFlow.getValue() below return a level at once, before anything collects.
    final StateFlow<SubscriptionLevel> levelFlow = FlowKt.stateIn(
            SubscriptionOfferEffectsKt.subscriptionLevels(geniusPremiumManager),
            ViewModelKt.getViewModelScope(this),
            SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE),
            toSubscriptionLevel(geniusPremiumManager.getPremiumStatus()));
    Flow combined = FlowKt.combine(levelFlow, this.refreshSignal, new SubscriptionOfferUiStateCombiner(this));
    SubscriptionLevel initialLevel = (SubscriptionLevel) levelFlow.getValue();
    // FREE maps to 1, PRO and MAX map to 2
    int buttonLevel;
    switch (((SubscriptionLevel) levelFlow.getValue()).ordinal()) {
      case 0:
        buttonLevel = 1;
        break;
      case 1:
      case 2:
        buttonLevel = 2;
        break;
      default:
        Unreachable.fail();
        throw null;
    }
    this.uiState = FlowKt.stateIn(
            combined,
            ViewModelKt.getViewModelScope(this),
            SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE),
            new SubscriptionOfferUiState(initialLevel, buttonLevel)
    );
  }

  /**
   * Maps by ordinal: 2, 5 and 6 give PRO; 3 and 7 give MAX; 0, 1, 4 and any other ordinal give
   * FREE. For example, ordinal 6 returns PRO.
   */
  public static SubscriptionLevel toSubscriptionLevel(PremiumStatus premiumStatus) {
    switch (premiumStatus.ordinal()) {
      case 2:
      case 5:
      case 6:
        return SubscriptionLevel.PRO;
      case 3:
      case 7:
        return SubscriptionLevel.MAX;
      case 0:
      case 1:
      case 4:
      default:
        return SubscriptionLevel.FREE;
    }
  }
}
