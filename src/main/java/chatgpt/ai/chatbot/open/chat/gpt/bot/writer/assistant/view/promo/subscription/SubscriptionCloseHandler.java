package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.promo.subscription;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.BackCallback;
import unnamed.ChatFragmentUtils;
import unnamed.c64;

/**
 * Back-press handler that does the same as the close button (action 0 in
 * SubscriptionPromoClickListener).
 */
public final class SubscriptionCloseHandler implements Function1 {

    public final SubscriptionPromoFragment fragment;

    public SubscriptionCloseHandler(SubscriptionPromoFragment subscriptionPromoFragment) {
        this.fragment = subscriptionPromoFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a BackCallback; the cast throws otherwise.
        BackCallback backCallback = (BackCallback) obj;
        c64[] propertyReferences = SubscriptionPromoFragment.propertyReferences;
        SubscriptionPromoViewModel viewModel = this.fragment.getViewModel();
        ChatFragmentUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new SubscriptionPromoViewModel$onCloseClick$1(viewModel, null), 3);
        return Unit.INSTANCE;
    }
}
