package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.promo.subscription;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.CounterMaxSubscriptionType;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.BillingRepository;

import kotlinx.coroutines.flow.d;
import kotlinx.coroutines.flow.k;

import unnamed.AdCache;
import unnamed.ChatFragmentUtils;
import unnamed.CounterRepository;
import unnamed.OnStartFlow;
import unnamed.ReadOnlyStateFlow;
import unnamed.Repository2;
import unnamed.StateFlowFactory;

/**
 * Promo screen model. subscriptionType may be null, and the click listener uses it to choose which
 * banner to open.
 */
public final class SubscriptionPromoViewModel extends ViewModel {

    public final CounterMaxSubscriptionType subscriptionType;
    public final Repository2 subscriptionRepository;
    public final CounterRepository counterRepository;
    public final k subscriptionState;
    public final ReadOnlyStateFlow subscriptionStateFlow;

    public SubscriptionPromoViewModel(CounterMaxSubscriptionType counterMaxSubscriptionType, Repository2 subscriptionRepository2, CounterRepository counterRepository2, AdCache billingRepository) {
        this.subscriptionType = counterMaxSubscriptionType;
        this.subscriptionRepository = subscriptionRepository2;
        this.counterRepository = counterRepository2;
        // Starts as false and is exposed read-only through subscriptionStateFlow.
        k stateFlow = StateFlowFactory.create(Boolean.FALSE);
        this.subscriptionState = stateFlow;
        this.subscriptionStateFlow = new ReadOnlyStateFlow(stateFlow);
        ChatFragmentUtils.launch(ViewModelKt.getViewModelScope(this), null, null, new SubscriptionPromoViewModel$1(this, null), 3);
        // The AdCache passed in must be a BillingRepository, or this cast throws. The billing flow
        // is bound to viewModelScope, so it runs until the view model is cleared.
        d.m(new OnStartFlow(((BillingRepository) billingRepository).billingFlow, new SubscriptionPromoViewModel$2(this, null), 2), ViewModelKt.getViewModelScope(this));
    }
}
