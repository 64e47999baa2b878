/*
 * Forwards window-focus changes to a DiscoverFragment, reporting focus as held only when the
 * window has focus and the fragment's content view is VISIBLE (0).
 */
package unnamed;

import android.view.ViewTreeObserver;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.DiscoverFragment;

public final class DiscoverWindowFocusListener implements ViewTreeObserver.OnWindowFocusChangeListener {
    public final DiscoverFragment $tmp0_rcvr;

    public DiscoverWindowFocusListener(DiscoverFragment discoverFragment) {
        this.$tmp0_rcvr = discoverFragment;
    }

    @Override
    public final void onWindowFocusChanged(boolean z) {
        // A fragment whose view is gone gets no report at all.
        if (this.$tmp0_rcvr.getView() == null) {
            return;
        }
        boolean z2 = (z && this.$tmp0_rcvr.getBinding().contentView.getVisibility() == 0);
        this.$tmp0_rcvr.onFocusVisibilityChanged(z2);
    }
}
