/*
 * Function1 that turns each call into a callback invocation chosen by type. Types 0 to 2 pass the
 * view together with REGENERATE, SHARE or FOLLOW_UP. Any other type passes an animation state's
 * current value and its decoded input.
 */
package unnamed;

import android.view.View;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.view.MessageActionsView;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.view.ViewAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ViewActionDispatcher implements Function1 {
    /**
     * Values 0, 1 and 2 select a view action; any other value expects an AnimationState argument.
     */
    public final int type;
    public final Function2 callback;

    public ViewActionDispatcher(int i, Function2 function2) {
        this.type = i;
        this.callback = function2;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.type;
        Function2 function2 = this.callback;
        switch (i) {
            case 0:
                View view = (View) obj;
                int stableFlags = MessageActionsView.stableFlags;
                // getClass() makes a null view throw NullPointerException before the callback
                // runs.
                view.getClass();
                function2.invoke(view, ViewAction.REGENERATE);
                return Unit.INSTANCE;
            case 1:
                View view2 = (View) obj;
                int stableFlags2 = MessageActionsView.stableFlags;
                view2.getClass();
                function2.invoke(view2, ViewAction.SHARE);
                return Unit.INSTANCE;
            case 2:
                View view3 = (View) obj;
                int stableFlags3 = MessageActionsView.stableFlags;
                view3.getClass();
                function2.invoke(view3, ViewAction.FOLLOW_UP);
                return Unit.INSTANCE;
            default:
                AnimationState animationState = (AnimationState) obj;
                FunctionPair functionPair = BlockingKt.defaultConverter;
                // The input is decoded through defaultConverter's decoder before it is passed,
                // after the state's current value.
                function2.invoke(((SnapshotMutableState) animationState.mutableState).getValue(), functionPair.decoder.invoke(animationState.input));
                return Unit.INSTANCE;
        }
    }
}
