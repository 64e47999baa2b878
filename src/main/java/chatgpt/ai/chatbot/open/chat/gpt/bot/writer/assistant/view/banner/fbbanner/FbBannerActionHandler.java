package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.fbbanner;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.AnalyticsConstants;
import unnamed.BannerAction;
import unnamed.BuyAction;
import unnamed.ValueHolder4;
import unnamed.ViewFinder;
import unnamed.cn2;
import unnamed.k02;
import unnamed.oa2;
import unnamed.q71;
import unnamed.tz1;

/**
 * Handles two kinds of input, chosen by actionType: 0 takes banner actions, and any other value
 * takes injected data strings.
 */
public final class FbBannerActionHandler implements Function1 {
    public final int actionType;
    public final FbBannerFragment fragment;

    public FbBannerActionHandler(FbBannerFragment fbBannerFragment, int i) {
        this.actionType = i;
        this.fragment = fbBannerFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.actionType) {
            case 0:
                BannerAction action = (BannerAction) obj;
                action.getClass();
                FbBannerViewModel bannerViewModel = this.fragment.getViewModel();
                bannerViewModel.getClass();
                cn2.E(ViewModelKt.getViewModelScope(bannerViewModel), null, null, new FbBannerViewModel$onBannerAction$1(action, bannerViewModel, null), 3);
                // A buy action is first passed to onBannerAction like any other action. It then
                // also starts a purchase with its product id and the hosting activity.
                if (action instanceof BuyAction) {
                    ViewFinder.checkValue(AnalyticsConstants.INSTANCE, "");
                    ValueHolder4.broadcastHeld();
                    FbBannerViewModel buyViewModel = this.fragment.getViewModel();
                    // getActivity returns null once the fragment is detached; the value is passed
                    // on unchanged.
                    FragmentActivity activity = this.fragment.getActivity();
                    String productId = ((BuyAction) action).productId;
                    buyViewModel.getClass();
                    cn2.E(ViewModelKt.getViewModelScope(buyViewModel), null, null, new FbBannerViewModel$buyProduct$1(buyViewModel, productId, activity, null), 3);
                }
                return Unit.INSTANCE;
            default:
                String str = (String) obj;
                str.getClass();
                FbBannerViewModel viewModel = this.fragment.getViewModel();
                viewModel.getClass();
                q71 scope = ViewModelKt.getViewModelScope(viewModel);
                k02 dispatcher = oa2.a;
                cn2.E(scope, tz1.c, null, new FbBannerViewModel$onInjectDataReceived$1(viewModel, str, null), 2);
                return Unit.INSTANCE;
        }
    }
}
