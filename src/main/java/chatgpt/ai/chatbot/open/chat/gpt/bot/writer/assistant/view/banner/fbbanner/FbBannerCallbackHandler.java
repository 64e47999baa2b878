/*
 * Forwards a banner signal to the fragment's view model, chosen by callbackType: 0 calls
 * onBannerLoaded and any other value calls onBannerError. Each path returns Unit.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.fbbanner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FbBannerCallbackHandler implements Function0 {
    public final int callbackType;
    public final FbBannerFragment fragment;

    public FbBannerCallbackHandler(FbBannerFragment fbBannerFragment, int i) {
        this.callbackType = i;
        this.fragment = fbBannerFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Covering both signals takes two instances with different types; a value such as 1 or 5
        // reaches the same error branch.
        switch (this.callbackType) {
            case 0:
                FbBannerViewModel loadedViewModel = this.fragment.getViewModel();
                loadedViewModel.getClass();
                loadedViewModel.onBannerLoaded();
                return Unit.INSTANCE;
            default:
                FbBannerViewModel errorViewModel = this.fragment.getViewModel();
                errorViewModel.getClass();
                errorViewModel.onBannerError();
                return Unit.INSTANCE;
        }
    }
}
