package unnamed;

import android.view.View;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.limits.DeepSearchProLimitActionEvent$Action;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.NavigationUtils;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.subscription.DeepSearchProLimitDialogFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.subscription.DeepSearchProLimitViewModel;

import java.util.Map;

public final class DeepSearchProLimitClickListener implements View.OnClickListener {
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
                KProperty[] properties = DeepSearchProLimitDialogFragment.viewBindingProperties;
                DeepSearchProLimitViewModel viewModel = (DeepSearchProLimitViewModel) fragment.viewModelLazy.getValue();
                ProLimitAnalytics analytics = viewModel.analytics;
                DeepSearchProLimitActionEvent$Action[] actions = DeepSearchProLimitActionEvent$Action.$VALUES;
                int count = viewModel.count;
                EventTracker tracker = ((DefaultProLimitAnalytics) analytics).tracker;
                AnalyticsEvent event = new NamedAnalyticsEvent("pro_user_show_limit_deepsearch_action", true);
                Map params = event.params;
                params.put("action", "upgrade");
                params.put("count", count);
                ((DefaultEventTracker) tracker).track(event);
                androidx.navigation.d navController = NavigationUtils.findNavController(fragment);
                if (navController != null) {
                    BannerFromUi bannerFrom = BannerFromUi.PRO_PLATE_MAX;
                    bannerFrom.getClass();
                    NavigationUtils.navigateToDirection(navController, new BannerDirection(bannerFrom), null);
                }
                return;
            }
            default: {
                DeepSearchProLimitDialogFragment fragment = this.fragment;
                KProperty[] properties = DeepSearchProLimitDialogFragment.viewBindingProperties;
                DeepSearchProLimitViewModel viewModel = (DeepSearchProLimitViewModel) fragment.viewModelLazy.getValue();
                ProLimitAnalytics analytics = viewModel.analytics;
                DeepSearchProLimitActionEvent$Action[] actions = DeepSearchProLimitActionEvent$Action.$VALUES;
                int count = viewModel.count;
                EventTracker tracker = ((DefaultProLimitAnalytics) analytics).tracker;
                AnalyticsEvent event = new NamedAnalyticsEvent("pro_user_show_limit_deepsearch_action", true);
                Map params = event.params;
                params.put("action", "close");
                params.put("count", count);
                ((DefaultEventTracker) tracker).track(event);
                fragment.dismissAllowingStateLoss();
                return;
            }
        }
    }
}
