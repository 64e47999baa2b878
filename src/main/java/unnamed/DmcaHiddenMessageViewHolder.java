/*
 * View holder with two modes chosen by the constructor. Kind 0 wraps a voice-chat list row whose
 * click runs a Function0. Kind 1 shows the DMCA hidden-message stub with a copy button. In kind 1,
 * bind and unbind share one Dispatcher, which holds the stub binding, the action callback and any
 * Runnable pending on the copy button. bind builds the stub text with the remote message id
 * highlighted and points the copy button at that id. unbind cancels the pending Runnable, clears
 * the listener and resets the button, so a recycled holder keeps nothing from its previous item.
 * Kind 0 does nothing in bind or unbind.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.DmcaHiddenMessageButtonState;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.ContinueVoiceChatListItemBinding;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.DmcaHiddenMessageStubBinding;

public final class DmcaHiddenMessageViewHolder extends BaseViewHolder {
    public final int kind;
    /**
     * Holds the Function0 for kind 0 and the Dispatcher for kind 1; bind and unbind cast it
     * according to kind.
     */
    public final Object callbacks;

    public DmcaHiddenMessageViewHolder(ContinueVoiceChatListItemBinding viewBinding, Function0 function0) {
        super(viewBinding);
        this.kind = 0;
        function0.getClass();
        this.callbacks = function0;
        FrameLayout frameLayout = viewBinding.getRoot();
        // The click listener is set once here, because bind does nothing for kind 0.
        frameLayout.setOnClickListener(v -> function0.invoke());
    }

    public DmcaHiddenMessageViewHolder(DmcaHiddenMessageStubBinding messageBinding, Function1 function1) {
        super(messageBinding);
        this.kind = 1;
        function1.getClass();
        Dispatcher dispatcher = new Dispatcher();
        dispatcher.binding = messageBinding;
        dispatcher.onAction = function1;
        this.callbacks = dispatcher;
    }

    @Override
    public final void bind(ChatListItem message) {
        // getClass throws NullPointerException for a null item in either mode.
        message.getClass();
        switch (this.kind) {
            case 0:
            default:
                break;
            case 1:
                DmcaHiddenMessagePresentation presentation = PresentationStateStore.getFor(message);
                // A null presentation falls through to the error that names the item's class.
                if (presentation != null) {
                    // Only a presentation with hiddenStubVisible set is drawn; any other reaches
                    // the illegal-state error.
                    if (presentation.hiddenStubVisible) {
                        Dispatcher dispatcher = (Dispatcher) this.callbacks;
                        DmcaHiddenMessageStubBinding binding = dispatcher.binding;
                        String remoteMessageId = presentation.remoteMessageId;
                        remoteMessageId.getClass();
                        Runnable pendingTask = dispatcher.pendingTask;
                        // A Runnable left on the copy button by an earlier bind is removed, so it
                        // cannot act on this item's button.
                        if (pendingTask != null) {
                            binding.dmcaHiddenMessageCopy.removeCallbacks(pendingTask);
                        }
                        dispatcher.pendingTask = null;
                        TextView messageText = binding.dmcaHiddenMessageInfo;
                        View button = binding.dmcaHiddenMessageCopy;
                        Context context = binding.getRoot().getContext();
                        // The id is inserted into the localised template first, and then searched
                        // for in the finished string to find the range to colour.
                        String string = context.getString(R.string.feedback_dmca_message_stub_text, remoteMessageId);
                        string.getClass();
                        SpannableString spannable = new SpannableString(string);
                        int index = string.indexOf(remoteMessageId);
                        // The id is coloured only when it is non-empty and found. For example, id
                        // "a1" at index 10 is coloured from 10 to 12.
                        if (remoteMessageId.length() > 0 && index >= 0) {
                            spannable.setSpan(new ForegroundColorSpan(context.getColor(R.color.white)), index, remoteMessageId.length() + index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        messageText.setText(spannable);
                        // Every bind starts from the Default button state with a clickable button,
                        // whatever state the previous item left.
                        dispatcher.setButtonState(DmcaHiddenMessageButtonState.Default);
                        button.setClickable(true);
                        // The listener captures this bind's id, so a recycled holder copies the
                        // current item's id rather than an earlier one.
                        button.setOnClickListener(v -> dispatcher.copy(remoteMessageId));
                        return;
                    }
                    CoroutineErrors.illegalState("DMCA hidden-message holder received a non-hidden item");
                    return;
                }
                Class<? extends Object> type = message.getClass();
                Unreachable.error("DMCA hidden-message holder received " + type.getSimpleName());
        }
    }

    @Override
    public void unbind() {
        switch (this.kind) {
            case 0:
            default:
                break;
            case 1:
                Dispatcher dispatcher = (Dispatcher) this.callbacks;
                DmcaHiddenMessageStubBinding binding = dispatcher.binding;
                Runnable pendingTask = dispatcher.pendingTask;
                if (pendingTask != null) {
                    binding.dmcaHiddenMessageCopy.removeCallbacks(pendingTask);
                }
                dispatcher.pendingTask = null;
                View button = binding.dmcaHiddenMessageCopy;
                // Clearing the listener leaves the button with no reference to the old id until
                // the next bind sets one.
                button.setOnClickListener(null);
                dispatcher.setButtonState(DmcaHiddenMessageButtonState.Default);
                button.setClickable(true);
        }
    }
}
