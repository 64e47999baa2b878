/*
 * No-argument callback that either calls onDismiss, when dismissOnly is set, or passes the reason
 * held in reasonState to onReasonSelected. The state is read at each invocation rather than at
 * construction, so the value current at that moment is sent.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.FeedbackSentEvent$Reason;

import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FeedbackSentAction implements Function0 {
    public final boolean dismissOnly;
    public final Function0 onDismiss;
    public final Function1 onReasonSelected;
    public final State reasonState;

    public FeedbackSentAction(boolean z, Function0 function0, Function1 function1, State state) {
        this.dismissOnly = z;
        this.onDismiss = function0;
        this.onReasonSelected = function1;
        this.reasonState = state;
    }

    @Override
    public final Object invoke() {
        if (this.dismissOnly) {
            this.onDismiss.invoke();
        } else {
            this.onReasonSelected.invoke((FeedbackSentEvent$Reason) this.reasonState.getValue());
        }
        return Unit.INSTANCE;
    }
}
