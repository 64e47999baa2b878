/*
 * Back-press handler for the subscription promo. Invoked with the OnBackPressedCallback, it
 * launches SubscriptionPromoCloseHandler.onCloseClick in the view model's scope and returns Unit.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.promo.subscription;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.activity.OnBackPressedCallback;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SubscriptionCloseHandler implements Function1<OnBackPressedCallback, Unit> {

    public final SubscriptionPromoFragment fragment;

    public SubscriptionCloseHandler(SubscriptionPromoFragment subscriptionPromoFragment) {
        this.fragment = subscriptionPromoFragment;
    }

    @Override
    public final Unit invoke(OnBackPressedCallback obj) {
        OnBackPressedCallback backCallback = obj;
        SubscriptionPromoViewModel viewModel = this.fragment.getViewModel();
        // The context and start mode match the close button's launch in
        // SubscriptionPromoClickListener, so back and close take the same path. Running in
        // viewModelScope, the coroutine continues after the fragment is left.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new SubscriptionPromoCloseHandler(viewModel).onCloseClick(continuation));
        return Unit.INSTANCE;
    }
}
