/*
 * Holds the promo screen's state: a Boolean state flow that starts at false and is exposed
 * read-only as subscriptionStateFlow. On construction it launches LimitCountLogger once to log the
 * limit count. It also collects the billing flow, passing each value to a
 * SubscriptionStateCollector that is handed this view model. Both run in viewModelScope.
 * subscriptionType is read by SubscriptionPromoClickListener to choose the banner it opens.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.promo.subscription;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.CounterMaxSubscriptionType;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.BillingRepository;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ImageLimitRepository;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import unnamed.ImageLimitAnalytics;

public final class SubscriptionPromoViewModel extends ViewModel {

    /**
     * May be null. SubscriptionPromoClickListener checks it to pick between the IMAGE_LIMIT and
     * IMAGE_LIMIT_MAX banners.
     */
    public final CounterMaxSubscriptionType subscriptionType;
    public final ImageLimitRepository subscriptionRepository;
    public final ImageLimitAnalytics counterRepository;
    public final MutableStateFlow<Boolean> subscriptionState;
    public final StateFlow<Boolean> subscriptionStateFlow;

    public SubscriptionPromoViewModel(CounterMaxSubscriptionType counterMaxSubscriptionType, ImageLimitRepository subscriptionRepository2, ImageLimitAnalytics counterRepository2, BillingRepository billingRepository) {
        this.subscriptionType = counterMaxSubscriptionType;
        this.subscriptionRepository = subscriptionRepository2;
        this.counterRepository = counterRepository2;
        MutableStateFlow<Boolean> stateFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.subscriptionState = stateFlow;
        // Observers get only this read-only view. Writes go through subscriptionState.
        this.subscriptionStateFlow = FlowKt.asStateFlow(stateFlow);
        // One-shot: this runs once per view model instance, not each time the screen is shown.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new LimitCountLogger(this).logLimitCount(continuation));
        // The billing flow is bound to viewModelScope, so it runs until the view model is cleared.
        FlowKt.launchIn(FlowKt.onEach(billingRepository.getBillingFlow(), (value, continuation) -> new SubscriptionStateCollector(this).collect(value, continuation)), ViewModelKt.getViewModelScope(this));
    }
}
