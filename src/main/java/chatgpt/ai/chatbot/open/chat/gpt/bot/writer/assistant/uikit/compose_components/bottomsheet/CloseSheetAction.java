/*
 * A Function0 whose invoke launches the closeSheet coroutine block for the sheet state on the
 * given scope. It then attaches a completion handler that holds the sheet state and the onClosed
 * callback.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.uikit.compose_components.bottomsheet;

import androidx.compose.material3.j;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.ChatFragmentUtils;
import unnamed.CompletionHandlerAction;
import unnamed.uo1;

public final class CloseSheetAction implements Function0 {
    public final uo1 scope;
    public final j sheetState;
    public final Function0 onClosed;

    public CloseSheetAction(uo1 scope,
                            j sheetState,
                            Function0 onClosed) {
        this.scope = scope;
        this.sheetState = sheetState;
        this.onClosed = onClosed;
    }

    @Override
    public final Object invoke() {
        j sheetState = this.sheetState;
        BaseBottomSheetKt$BaseBottomSheet$closeSheet$1$1$1 block = new BaseBottomSheetKt$BaseBottomSheet$closeSheet$1$1$1(sheetState, null);

        // invokeOnCompletion fires once the launched job finishes, whether normally or by
        // cancellation. invoke itself returns Unit at once and does not wait for the sheet work.
        ChatFragmentUtils.launch(scope, null, null, block, 3)
                .invokeOnCompletion(new CompletionHandlerAction(sheetState, onClosed, 0));
        return Unit.INSTANCE;
    }
}
