/*
 * Runs one of two bottom-sheet operations when invoked. It launches a coroutine in the given scope
 * for either closing or deleting, passes sheetState into it, and registers onDone through
 * invokeOnCompletion on the value that launch returns. invoke returns at once, before that
 * coroutine finishes.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.memory.manage;

import androidx.compose.material3.j;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.ChatFragmentUtils;
import unnamed.CompletionCallback;
import unnamed.CoroutineScope;

public final class MemoryEntrySheetAction implements Function0 {

    public final int action;

    public final CoroutineScope scope;

    public final j sheetState;

    public final Function0 onDone;

    public MemoryEntrySheetAction(int i, CoroutineScope coroutineScope, j jVar, Function0 function0) {
        this.action = i;
        this.scope = coroutineScope;
        this.sheetState = jVar;
        this.onDone = function0;
    }

    @Override
    public final Object invoke() {
        // 0 closes the sheet, anything else deletes the entry
        switch (this.action) {
            case 0:
                CoroutineScope closeScope = this.scope;
                Function0 onClosed = this.onDone;
                // onClosed is wrapped in a CompletionCallback and attached after launch, so it is
                // tied to the end of the launched work rather than to this call.
                ChatFragmentUtils.launch(closeScope, null, null, new MemoryEntryBottomSheetKt$MemoryEntryBottomSheet$closeSheet$1$1$1(this.sheetState, null), 3).invokeOnCompletion(new CompletionCallback(3, onClosed));
                return Unit.INSTANCE;
            default:
                CoroutineScope deleteScope = this.scope;
                Function0 onDeleted = this.onDone;
                ChatFragmentUtils.launch(deleteScope, null, null, new MemoryEntryBottomSheetKt$MemoryEntryBottomSheet$deleteEntry$1$1$1(this.sheetState, null), 3).invokeOnCompletion(new CompletionCallback(4, onDeleted));
                return Unit.INSTANCE;
        }
    }
}
