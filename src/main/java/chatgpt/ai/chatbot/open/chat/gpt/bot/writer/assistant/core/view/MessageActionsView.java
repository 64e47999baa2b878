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
import kotlin.collections.b;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import unnamed.ActionLambda;
import unnamed.ErrorReporter;
import unnamed.MessageAction;
import unnamed.SpeakingColumnsBinding;
import unnamed.SwitchLambda;
import unnamed.ViewActionDispatcher;
import unnamed.ViewAnimations;
import unnamed.ViewFinder;

/**
 * A row of per-message action icons. Only actions present in the list given to updateActions are
 * shown.
 */
public final class MessageActionsView extends FrameLayout {
    public final SpeakingColumnsBinding binding;
    public final Map<ViewAction, ImageView> actionViews;

    public MessageActionsView(Context context) {
        this(context, null, 6);
    }

    public MessageActionsView(Context context, AttributeSet attrs) {
        this(context, attrs, 4);
    }

    public MessageActionsView(Context context, AttributeSet attrs, int defStyle) {
        // bit 2 of defStyle marks attrs as omitted
        super(context, (defStyle & 2) != 0 ? null : attrs, 0);
        // Inflated without attaching, then added as the only child. The ID lookups below search
        // inside that child.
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
                            // top_actions is only checked for presence and is not kept in the
                            // binding.
                            if (((LinearLayout) ViewFinder.find(id, view)) != null) {
                                binding = new SpeakingColumnsBinding((ConstraintLayout) view, copy, followUp, otherActions, regenerate, share, 0);
                                // otherActions has no ViewAction key, so updateActions never hides
                                // or disables it.
                                actionViews = b.e(new Pair[]{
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
        // Reached only when a lookup returned null. id then names the first missing view.
        ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        throw null;
    }

    public final void setActionListeners(Function2 onActionClick, Function0 onAdditionalActionsClick) {
        var binding = this.binding;
        // The copy handler also receives the binding. Regenerate, share and follow-up get
        // dispatchers that differ only by index.
        ViewAnimations.setOnClickAnimation((ImageView) binding.copy, null, false, null, 0L, new SwitchLambda(onActionClick, binding, 25), 31);
        ViewAnimations.setOnClickAnimation((ImageView) binding.regenerate, null, false, null, 0L, new ViewActionDispatcher(0, onActionClick), 31);
        ViewAnimations.setOnClickAnimation((ImageView) binding.share, null, false, null, 0L, new ViewActionDispatcher(1, onActionClick), 31);
        ViewAnimations.setOnClickAnimation((ImageView) binding.followUp, null, false, null, 0L, new ViewActionDispatcher(2, onActionClick), 31);
        // The overflow icon calls onAdditionalActionsClick, not onActionClick.
        ViewAnimations.setOnClickAnimation((ImageView) binding.otherActions, null, false, null, 0L, new ActionLambda(5, onAdditionalActionsClick), 31);
    }

    public final void updateActions(List<MessageAction> actions, boolean isFollowUpEnabled) {
        // An empty list hides the whole row and leaves each icon's visibility and enabled state
        // unchanged.
        if (actions.isEmpty()) {
            ((ConstraintLayout) this.binding.root).setVisibility(GONE);
        } else {
            ((ConstraintLayout) this.binding.root).setVisibility(View.VISIBLE);
            for (final var entry : actionViews.entrySet()) {
                final var viewAction = (ViewAction) entry.getKey();
                final var imageView = entry.getValue();
                MessageAction supportedAction = null;
                // The first action with a matching type wins, and later duplicates are ignored.
                for (MessageAction action : actions) {
                    if (action.type == viewAction) {
                        supportedAction = action;
                        break;
                    }
                }
                imageView.setVisibility(supportedAction != null ? View.VISIBLE : View.GONE);
                // A missing action is both hidden and disabled. A present one is enabled only when
                // its enabled flag is set.
                imageView.setEnabled(supportedAction != null && supportedAction.enabled);
                // Only the follow-up icon switches background. It follows isFollowUpEnabled,
                // independent of the action's enabled flag.
                if (viewAction == ViewAction.FOLLOW_UP) {
                    imageView.setBackgroundResource(isFollowUpEnabled
                            ? R.drawable.background_message_actions_enabled
                            : R.drawable.background_message_actions);
                }
            }
        }
    }
}
