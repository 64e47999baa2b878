/*
 * Shows how many prompts remain next to an upgrade button, and sends taps on the button or
 * anywhere on the view to a callback that can be swapped. The constructor inflates the layout into
 * this view, checks that each required child exists and binds them. updateState then picks the
 * callback and the texts from the given limits state, and hides the view entirely when usage is
 * unlimited.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.OnClickAnimation;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.ViewLimitsCounterBinding;

import kotlin.Unit;

import unnamed.ErrorReporter;
import unnamed.LimitedState;
import unnamed.LimitsState;
import unnamed.UnlimitedState;
import unnamed.Unreachable;
import unnamed.ViewFinder;

public final class LimitsCounterView extends LinearLayout {
    public final ViewLimitsCounterBinding binding;
    public Function0 onUpgradeClick;

    public LimitsCounterView(Context context) {
        // Flag value 6 has bit 2 set, so the three-argument constructor drops the null attrs.
        this(context, null, 6);
    }

    public LimitsCounterView(Context context, AttributeSet attrs) {
        // Flag value 4 leaves bit 2 clear, so the given attrs reach the superclass.
        this(context, attrs, 4);
    }

    public LimitsCounterView(Context context, AttributeSet attrs, int defStyle) {
        // bit 2 of defStyle marks attrs as omitted
        super(context, (defStyle & 2) != 0 ? null : attrs, 0);
        // Because this view is the root, the inflated children are attached directly to it.
        LayoutInflater.from(context).inflate(R.layout.view_limits_counter, this);
        final View view = this;
        // id always holds the last ID looked up, so a failure message names the first child that
        // is missing.
        int id = R.id.info_icon;
        ImageView infoIcon = (ImageView) ViewFinder.find(id, view);
        if (infoIcon != null) {
            id = R.id.limits_counter;
            LinearLayout limitsCounter = (LinearLayout) ViewFinder.find(id, view);
            if (limitsCounter != null) {
                id = R.id.prompts_left;
                TextView promptsLeft = (TextView) ViewFinder.find(id, view);
                if (promptsLeft != null) {
                    id = R.id.upgrade_button;
                    TextView upgradeButton = (TextView) ViewFinder.find(id, view);
                    if (upgradeButton != null) {
                        binding = ViewLimitsCounterBinding.bind(this);
                        // Starts as a no-op, so taps before updateState do nothing.
                        onUpgradeClick = () -> Unit.INSTANCE;
                        // Both listeners read the field at tap time, so updateState can swap the
                        // callback without registering listeners again.
                        upgradeButton.setOnClickListener(v -> onUpgradeClick.invoke());
                        setOnClickListener(v -> onUpgradeClick.invoke());
                        return;
                    }
                }
            }
        }
        ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        throw null;
    }

    public final void updateState(LimitsState state, Function0 onClick, Function0 onOutOfQueriesClick) {
        // Out of queries means a limited state with zero or fewer left: remaining 0 selects
        // onOutOfQueriesClick, while remaining 3 or an unlimited state selects onClick.
        this.onUpgradeClick = (state instanceof LimitedState
                && ((LimitedState) state).remaining <= 0)
                ? onOutOfQueriesClick : onClick;

        if (state.equals(UnlimitedState.INSTANCE)) {
            this.binding.getRoot().setVisibility(View.GONE);
        } else if (state instanceof LimitedState) {
            var view = this.binding.getRoot();
            final var promptsLeft = this.binding.promptsLeft;
            final var upgradeButton = this.binding.upgradeButton;
            view.setVisibility(View.VISIBLE);
            var remaining = ((LimitedState) state).remaining;
            // Negative counts also land here and show the out-of-queries text with the
            // go-limitless label.
            if (remaining <= 0) {
                promptsLeft.setText(getContext().getString(R.string.limits_counter_out_of_queries));
                upgradeButton.setText(getContext().getString(R.string.limits_counter_go_limitless_button));
            } else if (remaining == 1) {
                promptsLeft.setText(getContext().getString(R.string.limits_counter_1_query_left));
                upgradeButton.setText(getContext().getString(R.string.limits_counter_get_more_button));
            } else {
                String stringX = getContext().getString(R.string.limits_counter_x_queries_left);

                // The count fills the format placeholder, so remaining 5 gives the text for five
                // queries; copying the one-element array still passes only that count.
                promptsLeft.setText(String.format(stringX, Arrays.copyOf(new Object[]{remaining}, 1)));
                upgradeButton.setText(getContext().getString(R.string.limits_counter_get_more_button));
            }
        } else {
            // Only UnlimitedState and LimitedState are expected.
            Unreachable.getFail();
        }
    }
}
