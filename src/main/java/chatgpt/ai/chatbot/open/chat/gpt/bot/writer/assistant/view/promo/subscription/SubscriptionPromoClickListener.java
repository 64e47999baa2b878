package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.promo.subscription;

import android.view.View;

import androidx.lifecycle.ViewModelKt;
import androidx.navigation.d;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.NavigationUtilsKt;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi;

import unnamed.ChatFragmentUtils;
import unnamed.Dispatchers2;
import unnamed.ToBannerFbFragmentAction4;
import unnamed.c64;
import unnamed.ta5;

/**
 * One listener class serves two buttons. Action 0 is close; any other value is treated as the try
 * button.
 */
public final class SubscriptionPromoClickListener implements View.OnClickListener {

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
                c64[] propertyReferences = SubscriptionPromoFragment.propertyReferences;
                SubscriptionPromoViewModel viewModel = subscriptionPromoFragment.getViewModel();
                ChatFragmentUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new SubscriptionPromoViewModel$onCloseClick$1(viewModel, null), 3);
                return;
            }
            default: {
                c64[] propertyReferences = SubscriptionPromoFragment.propertyReferences;
                SubscriptionPromoViewModel viewModel = subscriptionPromoFragment.getViewModel();
                // The try-button work runs on the background dispatcher. The navigation below
                // happens at once on the click thread without waiting for it.
                ChatFragmentUtils.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers2.background, null, new SubscriptionPromoViewModel$onTryButtonClick$1(viewModel, null), 2);
                // A null subscription type opens the banner with IMAGE_LIMIT. Any non-null type
                // opens it with IMAGE_LIMIT_MAX.
                if (subscriptionPromoFragment.getViewModel().subscriptionType == null) {
                    d navController = NavigationUtilsKt.findNavController(subscriptionPromoFragment);
                    // If no nav controller is found, the click does nothing beyond the work
                    // already launched.
                    if (navController != null) {
                        NavigationUtilsKt.navigate(navController, new ToBannerFbFragmentAction4(BannerFromUi.IMAGE_LIMIT), new ta5(false, false, R.id.subscriptionPromoFragment, true, false, -1, -1, -1, -1));
                        return;
                    }
                    return;
                }
                // Uses the same navigation options as the null-type branch; only the banner source
                // differs.
                d navController = NavigationUtilsKt.findNavController(subscriptionPromoFragment);
                if (navController != null) {
                    NavigationUtilsKt.navigate(navController, new ToBannerFbFragmentAction4(BannerFromUi.IMAGE_LIMIT_MAX), new ta5(false, false, R.id.subscriptionPromoFragment, true, false, -1, -1, -1, -1));
                    return;
                }
                return;
            }
        }
    }
}
