/*
 * Layout listener whose behaviour depends on mode. Mode 0 shows the share-picture hint balloon on
 * a CoreChatFragment once, after the first layout of the anchor. Any other mode calls the target's
 * onViewVisible on each layout change while the anchor is visible.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.CoreChatFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.hints.HintId;

import com.skydoves.balloon.ArrowOrientation;
import com.skydoves.balloon.Balloon;

import java.lang.ref.Reference;

public final class LayoutChangeHandler implements View.OnLayoutChangeListener {
    public final int mode;
    public final Object target;
    public final View anchorView;

    public LayoutChangeHandler(int mode, View anchorView, Object target) {
        this.mode = mode;
        this.target = target;
        this.anchorView = anchorView;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
                CoreChatFragment coreChatFragment = (CoreChatFragment) target;
                // The listener is removed before the balloon check, so when the hint is skipped
                // because another balloon is showing, later layouts do not retry it.
                view.removeOnLayoutChangeListener(this);
                // Skip when a balloon is already on screen
                Reference reference = StateFlowFactory.activeBalloon;
                if (reference != null) {
                    Balloon balloon = (Balloon) reference.get();
                    if (balloon != null && balloon.isShowing()) {
                        return;
                    }
                }
                FragmentActivity activity = coreChatFragment.requireActivity();
                String string = coreChatFragment.getString(R.string.hint_share_picture);
                ArrowOrientation arrowOrientation = ArrowOrientation.TOP;
                LifecycleOwner viewLifecycleOwner = coreChatFragment.getViewLifecycleOwner();
                boolean hapticEnabled = coreChatFragment.viewModel().isHapticEnabled();
                DependencyFactory3 dependencyFactory3 = DependencyFactory3.INSTANCE;
                // The new balloon is stored on the fragment, and afterwards the hint is marked as
                // shown in the view model. The hint is not marked when it was skipped.
                coreChatFragment.hintBalloon = HintTooltips.show(activity, this.anchorView, string, arrowOrientation, viewLifecycleOwner, hapticEnabled, 0, dependencyFactory3, 64);
                coreChatFragment.viewModel().markHintShown(HintId.SharePicture);
                return;
            default:
                View anchor = this.anchorView;
                // 0 is the platform's VISIBLE value. Invisible or gone anchors do nothing, and the
                // listener stays registered for later layouts.
                if (anchor.getVisibility() == 0) {
                    ((VisibleViewCallback) target).onViewVisible(anchor);
                    return;
                }
                return;
        }
    }
}
