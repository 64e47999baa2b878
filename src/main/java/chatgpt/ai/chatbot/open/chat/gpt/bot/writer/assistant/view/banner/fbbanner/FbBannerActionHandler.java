/*
 * Serves two banner callbacks, chosen by actionType. Type 0 takes a DeepLinkAction and forwards it
 * to the banner view model; for a PurchaseAction it also logs under the FbBanner tag and buys that
 * product id using the fragment's activity. Every other type takes a String and hands it to
 * onInjectDataReceived. Both paths return Unit.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.fbbanner;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.DeepLinkAction;
import unnamed.LogTags;
import unnamed.Logger;
import unnamed.Logging;
import unnamed.PurchaseAction;

public final class FbBannerActionHandler implements Function1 {
    public final int actionType;
    public final FbBannerFragment fragment;

    public FbBannerActionHandler(FbBannerFragment fbBannerFragment, int i) {
        this.actionType = i;
        this.fragment = fbBannerFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Any value other than 0 falls through to default, where the argument is cast to String; a
        // DeepLinkAction arriving there throws ClassCastException.
        switch (this.actionType) {
            case 0:
                DeepLinkAction action = (DeepLinkAction) obj;
                action.getClass();
                FbBannerViewModel bannerViewModel = this.fragment.getViewModel();
                bannerViewModel.getClass();
                bannerViewModel.onBannerAction(action);
                if (action instanceof PurchaseAction) {
                    LogTags.tag(Logging.logger, "FbBanner");
                    Logger.log();
                    FbBannerViewModel buyViewModel = this.fragment.getViewModel();
                    // getActivity returns null when the fragment is not attached, and that null is
                    // passed to buyProduct unchanged.
                    FragmentActivity activity = this.fragment.getActivity();
                    String productId = ((PurchaseAction) action).productId;
                    buyViewModel.getClass();
                    buyViewModel.buyProduct(productId, activity);
                }
                return Unit.INSTANCE;
            default:
                String str = (String) obj;
                str.getClass();
                FbBannerViewModel viewModel = this.fragment.getViewModel();
                viewModel.getClass();
                viewModel.onInjectDataReceived(str);
                return Unit.INSTANCE;
        }
    }
}
