package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.subs_offer;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing.PremiumStatus;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.GeniusPremiumManager;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.subs_offer.model.SubscriptionLevel;

import kotlinx.coroutines.flow.g;
import kotlinx.coroutines.flow.j;
import kotlinx.coroutines.flow.k;

import unnamed.ApiClient;
import unnamed.FlowBuilder;
import unnamed.MappingFlow;
import unnamed.ReadOnlyStateFlow;
import unnamed.StateFlowFactory;
import unnamed.SubscriptionOfferUiState;
import unnamed.Unreachable;

public final class SubscriptionOfferViewModel extends ViewModel {

  /**
   * Starts as null and is exposed read-only through pendingLevelFlow.
   */
  public final k pendingLevel = StateFlowFactory.create(null);
  public final ReadOnlyStateFlow pendingLevelFlow;
  public final k refreshSignal;
  public final ReadOnlyStateFlow uiState;

  public SubscriptionOfferViewModel(ApiClient apiClient) {
    super();
    this.pendingLevelFlow = new ReadOnlyStateFlow(pendingLevel);
    this.refreshSignal = StateFlowFactory.create(null);
    // Requires the ApiClient to be a GeniusPremiumManager; any other implementation throws
    // ClassCastException here.
    GeniusPremiumManager geniusPremiumManager = (GeniusPremiumManager) apiClient;
    // The seed value comes from getSubsStatus() at construction, through the same mapping as the
    // signal, so levelFlow can be read right below.
    final ReadOnlyStateFlow levelFlow = kotlinx.coroutines.flow.d.p(
            FlowBuilder.distinctUntilChanged(new MappingFlow(13, geniusPremiumManager.signal, this)),
            ViewModelKt.getViewModelScope(this),
            new j(5000L, Long.MAX_VALUE),
            toSubscriptionLevel(geniusPremiumManager.getSubsStatus()));
    g combined = new g(levelFlow, this.refreshSignal, new SubscriptionOfferViewModel$uiState$1(this, null));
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
      // throw null ends this branch so buttonLevel is definitely assigned after the switch; a new
      // SubscriptionLevel constant lands here until it gets a case.
      default:
        Unreachable.fail();
        throw null;
    }
    // Seeded with the level and button level worked out above, so uiState holds a value before
    // combined emits anything.
    this.uiState = kotlinx.coroutines.flow.d.p(
            combined,
            ViewModelKt.getViewModelScope(this),
            new j(5000L, Long.MAX_VALUE),
            new SubscriptionOfferUiState(initialLevel, buttonLevel)
    );
  }

  /**
   * Maps by ordinal, so reordering PremiumStatus constants changes the result. Ordinals 2, 5 and 6
   * give PRO, 3 and 7 give MAX, and all others, new ones included, give FREE.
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
