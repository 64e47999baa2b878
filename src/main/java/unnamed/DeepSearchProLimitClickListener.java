/*
 * Click handler for DeepSearchProLimitDialogFragment, whose two actions are told apart by kind.
 * Both paths read the fragment's view model and first send the same analytics event through
 * trackIfConsented, with an "action" value and the view model's count. Only after that do they
 * act: kind 0 navigates to the banner screen with BannerFromUi.PRO_PLATE_MAX, and every other kind
 * dismisses the dialog.
 */
package unnamed;

import android.view.View;

import androidx.navigation.NavController;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.FragmentNavigationExtKt;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.subscription.DeepSearchProLimitDialogFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.subscription.DeepSearchProLimitViewModel;

import java.util.Map;

public final class DeepSearchProLimitClickListener implements View.OnClickListener {
    /**
     * 0 selects the upgrade path. Any other value, not only 1, selects the close path.
     */
    public final int kind;
    public final DeepSearchProLimitDialogFragment fragment;

    public DeepSearchProLimitClickListener(DeepSearchProLimitDialogFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                DeepSearchProLimitDialogFragment fragment = this.fragment;
                // The view model is fetched from the fragment's lazy holder on every click rather
                // than kept in a field.
                DeepSearchProLimitViewModel viewModel = fragment.getViewModelLazy().getValue();
                AnalyticsClient analytics = viewModel.analytics;
                int count = viewModel.count;
                BaseAnalyticsEvent event = new BaseAnalyticsEvent("pro_user_show_limit_deepsearch_action", true);
                Map params = event.params;
                params.put("action", "upgrade");
                params.put("count", count);
                analytics.trackIfConsented(event);
                // Navigation runs only when a NavController is found. When none is found, the
                // event has still been tracked and the dialog stays open.
                NavController navController = FragmentNavigationExtKt.findNavController(fragment);
                if (navController != null) {
                    BannerFromUi bannerFrom = BannerFromUi.PRO_PLATE_MAX;
                    bannerFrom.getClass();
                    FragmentNavigationExtKt.navigateToDirection(navController, new ToBannerFbFragmentAction4(bannerFrom), null);
                }
                return;
            }
            default: {
                DeepSearchProLimitDialogFragment fragment = this.fragment;
                DeepSearchProLimitViewModel viewModel = fragment.getViewModelLazy().getValue();
                AnalyticsClient analytics = viewModel.analytics;
                int count = viewModel.count;
                BaseAnalyticsEvent event = new BaseAnalyticsEvent("pro_user_show_limit_deepsearch_action", true);
                Map params = event.params;
                params.put("action", "close");
                params.put("count", count);
                analytics.trackIfConsented(event);
                // dismissAllowingStateLoss lets the dismissal proceed even after the fragment's
                // state has been saved.
                fragment.dismissAllowingStateLoss();
                return;
            }
        }
    }
}
