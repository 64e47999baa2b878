/*
 * Shows a row of action icons and reflects which actions currently apply. The constructor inflates
 * the layout as a child, checks that every required child exists and maps four action types to
 * their icons. setActionListeners wires taps to the caller's callbacks, and updateActions shows,
 * hides and enables the mapped icons from a list of chip actions.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.MessageActionsViewBinding;

import unnamed.ChipAction;
import unnamed.ErrorReporter;
import unnamed.ViewFinder;

public final class MessageActionsView extends FrameLayout {
    public final MessageActionsViewBinding binding;
    public final Map<ViewAction, ImageView> actionViews;

    public MessageActionsView(Context context) {
        // Flag value 6 has bit 2 set, so attrs is dropped; the value 4 in the next constructor
        // keeps it.
        this(context, null, 6);
    }

    public MessageActionsView(Context context, AttributeSet attrs) {
        this(context, attrs, 4);
    }

    public MessageActionsView(Context context, AttributeSet attrs, int defStyle) {
        // bit 2 of defStyle marks attrs as omitted
        super(context, (defStyle & 2) != 0 ? null : attrs, 0);
        // attachToRoot is false, so the layout root is added by hand as a child and the binding is
        // made on it rather than on this view.
        var inflate = LayoutInflater.from(context).inflate(R.layout.message_actions_view, this, false);
        addView(inflate);
        final View view = inflate;
        int id = R.id.copy;
        ImageView copy = (ImageView) ViewFinder.find(id, view);
        if (copy != null) {
            id = R.id.follow_up;
            ImageView followUp = (ImageView) ViewFinder.find(id, view);
            if (followUp != null) {
                id = R.id.other_actions;
                ImageView otherActions = (ImageView) ViewFinder.find(id, view);
                if (otherActions != null) {
                    id = R.id.regenerate;
                    ImageView regenerate = (ImageView) ViewFinder.find(id, view);
                    if (regenerate != null) {
                        id = R.id.share;
                        ImageView share = (ImageView) ViewFinder.find(id, view);
                        if (share != null) {
                            id = R.id.top_actions;
                            // top_actions is only checked for presence and is not kept.
                            if (((LinearLayout) ViewFinder.find(id, view)) != null) {
                                binding = MessageActionsViewBinding.bind(view);
                                // The other-actions icon is left out of this map, so updateActions
                                // never hides or disables it; only its click is wired.
                                actionViews = MapsKt.mapOf(new Pair[]{
                                        new Pair<>(ViewAction.COPY_ALL, copy),
                                        new Pair<>(ViewAction.REGENERATE, regenerate),
                                        new Pair<>(ViewAction.SHARE, share),
                                        new Pair<>(ViewAction.FOLLOW_UP, followUp)
                                });
                                return;
                            }
                        }
                    }
                }
            }
        }
        ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        throw null;
    }

    public final void setActionListeners(Function2 onActionClick, Function0 onAdditionalActionsClick) {
        var binding = this.binding;
        // Each icon reports its action with the tapped view.
        binding.copy.setOnClickListener(v -> onActionClick.invoke(ViewAction.COPY_ALL, v));
        binding.regenerate.setOnClickListener(v -> onActionClick.invoke(ViewAction.REGENERATE, v));
        binding.share.setOnClickListener(v -> onActionClick.invoke(ViewAction.SHARE, v));
        binding.followUp.setOnClickListener(v -> onActionClick.invoke(ViewAction.FOLLOW_UP, v));
        // The extra-actions callback receives neither an action nor the view.
        binding.otherActions.setOnClickListener(v -> onAdditionalActionsClick.invoke());
    }

    public final void updateActions(List<ChipAction> actions, boolean isFollowUpEnabled) {
        // An empty list hides the whole row and leaves each icon's previous visibility and enabled
        // state untouched.
        if (actions.isEmpty()) {
            this.binding.getRoot().setVisibility(GONE);
        } else {
            this.binding.getRoot().setVisibility(View.VISIBLE);
            for (final var entry : actionViews.entrySet()) {
                final var viewAction = entry.getKey();
                final var imageView = entry.getValue();
                ChipAction supportedAction = null;
                // The first chip whose type matches wins, so any duplicates after it are ignored.
                for (ChipAction action : actions) {
                    if (action.type == viewAction) {
                        supportedAction = action;
                        break;
                    }
                }
                // An action missing from the list hides and disables its icon; a listed action
                // shows its icon, enabled only when its flag is set, so a disabled COPY_ALL chip
                // gives a visible but disabled copy icon.
                imageView.setVisibility(supportedAction != null ? View.VISIBLE : View.GONE);
                imageView.setEnabled(supportedAction != null && supportedAction.enabled);
                // The follow-up background depends only on isFollowUpEnabled, not on the chip's
                // enabled flag, so the enabled style can appear on a hidden or disabled icon.
                if (viewAction == ViewAction.FOLLOW_UP) {
                    imageView.setBackgroundResource(isFollowUpEnabled
                            ? R.drawable.background_message_actions_enabled
                            : R.drawable.background_message_actions);
                }
            }
        }
    }
}
