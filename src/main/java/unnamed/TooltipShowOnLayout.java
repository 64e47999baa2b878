/*
 * One-shot layout listener that shows a hint tooltip on the anchor view after the next layout
 * pass. It does nothing when a balloon held through StateFlowFactory.balloonRef is already
 * showing. Otherwise it highlights an anchor that is a SuperChatSwitcherView and creates the
 * balloon with BalloonTooltips.show, using the fragment's activity, text and view lifecycle. It
 * then stores the balloon on the fragment and tells the view model the hint was shown.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.CoreChatFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.superchat.views.SuperChatSwitcherView;

import com.skydoves.balloon.ArrowOrientation;
import com.skydoves.balloon.Balloon;

import java.lang.ref.Reference;

public final class TooltipShowOnLayout implements View.OnLayoutChangeListener {
    public final View anchor;
    public final CoreChatFragment fragment;
    public final int textRes;
    public final ArrowOrientation arrowOrientation;
    public final ShowHint config;
    public final int offset;

    public TooltipShowOnLayout(View view, CoreChatFragment coreChatFragment, int textRes, ArrowOrientation arrowOrientation, ShowHint showHint, int offset) {
        this.anchor = view;
        this.fragment = coreChatFragment;
        this.textRes = textRes;
        this.arrowOrientation = arrowOrientation;
        this.config = showHint;
        this.offset = offset;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        View view2 = this.anchor;
        // Unregisters itself first, so each registration runs this logic at most once even when no
        // tooltip is shown.
        view.removeOnLayoutChangeListener(this);
        Reference balloonRef = StateFlowFactory.balloonRef;
        Balloon balloon = balloonRef != null ? (Balloon) balloonRef.get() : null;
        // A missing or cleared reference counts as no balloon showing.
        if (balloon == null || !balloon.isShowing()) {
            SuperChatSwitcherView superChatSwitcherView = view2 instanceof SuperChatSwitcherView ? (SuperChatSwitcherView) view2 : null;
            if (superChatSwitcherView != null) {
                superChatSwitcherView.setFirstHintHighlight(true);
            }
            CoreChatFragment coreChatFragment = this.fragment;
            FragmentActivity requireActivity = coreChatFragment.requireActivity();
            String string = coreChatFragment.getString(this.textRes);
            LifecycleOwner viewLifecycleOwner = coreChatFragment.getViewLifecycleOwner();
            ShowHint showHint = this.config;
            coreChatFragment.tooltipBalloon = BalloonTooltips.show(requireActivity, view2, string, this.arrowOrientation, viewLifecycleOwner, showHint.hapticEnabled, this.offset, new LazyProvider(superChatSwitcherView, 13), 128);
            // The hint is marked shown only when a tooltip was created here, so a skipped attempt
            // does not mark it.
            coreChatFragment.getViewModel().markHintShown(showHint.hintId);
        }
    }
}
