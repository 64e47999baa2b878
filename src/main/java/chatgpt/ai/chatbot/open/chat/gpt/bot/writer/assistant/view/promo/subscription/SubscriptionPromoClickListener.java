/*
 * One click listener class serves two buttons of the subscription promo, chosen by the action
 * value given at construction. Action 0 launches the close handling. Any other value launches the
 * try-button handling on the default dispatcher and at once navigates to the banner screen,
 * popping the promo screen off the back stack. The banner variant depends on whether the view
 * model carries a subscription type. Both coroutines run in viewModelScope, so they keep running
 * after the fragment navigates away.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.promo.subscription;

import android.view.View;

import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.FragmentNavigationExtKt;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import unnamed.ToBannerFbFragmentAction4;

public final class SubscriptionPromoClickListener implements View.OnClickListener {

    /**
     * Selects the button behaviour: 0 is close, and every other value is try.
     */
    public final int action;

    public final SubscriptionPromoFragment fragment;

    public SubscriptionPromoClickListener(SubscriptionPromoFragment subscriptionPromoFragment, int action) {
        this.action = action;
        this.fragment = subscriptionPromoFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        SubscriptionPromoFragment subscriptionPromoFragment = this.fragment;
        switch (action) {
            case 0: {
                SubscriptionPromoViewModel viewModel = subscriptionPromoFragment.getViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new SubscriptionPromoCloseHandler(viewModel).onCloseClick(continuation));
                return;
            }
            default: {
                SubscriptionPromoViewModel viewModel = subscriptionPromoFragment.getViewModel();
                // Navigation below does not wait for this coroutine, so the try handling and the
                // screen change happen concurrently.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getDefault(), CoroutineStart.DEFAULT, (scope, continuation) -> new SubscriptionPromoTryHandler(viewModel).onTryButtonClick(continuation));
                // A null subscription type selects BannerFromUi.IMAGE_LIMIT; a non-null type
                // selects IMAGE_LIMIT_MAX.
                if (subscriptionPromoFragment.getViewModel().subscriptionType == null) {
                    NavController navController = FragmentNavigationExtKt.findNavController(subscriptionPromoFragment);
                    // When no NavController is found, the click still launches the try coroutine
                    // but does not navigate.
                    if (navController != null) {
                        // These NavOptions pop up to subscriptionPromoFragment inclusive (the
                        // fourth argument is true), so pressing back from the banner skips the
                        // promo screen.
                        navController.navigate(new ToBannerFbFragmentAction4(BannerFromUi.IMAGE_LIMIT), new NavOptions(false, false, R.id.subscriptionPromoFragment, true, false, -1, -1, -1, -1));
                        return;
                    }
                    return;
                }
                NavController navController = FragmentNavigationExtKt.findNavController(subscriptionPromoFragment);
                if (navController != null) {
                    navController.navigate(new ToBannerFbFragmentAction4(BannerFromUi.IMAGE_LIMIT_MAX), new NavOptions(false, false, R.id.subscriptionPromoFragment, true, false, -1, -1, -1, -1));
                    return;
                }
                return;
            }
        }
    }
}
