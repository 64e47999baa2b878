/*
 * Forwards a banner click to the fragment's view model as one intent, chosen by the action code
 * fixed at construction. Code 0 closes, 1 sends the checkbox's checked state, and 2 and 3 pick the
 * first or second subscription. Any other code starts a purchase with the fragment's activity.
 */
package unnamed;

import android.view.View;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.BannerFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.mvi.BannerIntent$SubscriptionClick$SubPosition;

public final class BannerClickListener implements View.OnClickListener {
    public final int action;
    public final BannerFragment fragment;

    public BannerClickListener(BannerFragment fragment, int i) {
        action = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                fragment.getViewModel().dispatch(BannerCloseIntent.INSTANCE);
                break;
            case 1:
                // The checkbox is read when the click happens, not when the listener is built.
                fragment.getViewModel().dispatch(new AutoRenewIntent(fragment.getBinding().checkBox.isChecked()));
                break;
            case 2:
                fragment.getViewModel().dispatch(new SubscriptionClickIntent(BannerIntent$SubscriptionClick$SubPosition.FIRST));
                break;
            case 3:
                fragment.getViewModel().dispatch(new SubscriptionClickIntent(BannerIntent$SubscriptionClick$SubPosition.SECOND));
                break;
            default:
                fragment.getViewModel().dispatch(new PurchaseIntent(fragment.getActivity()));
                break;
        }
    }
}
