package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.tattoo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.ChatFragmentUtils;
import unnamed.DensityHolder;
import unnamed.SessionCallback;
import unnamed.TaskScope;

/**
 * Confirm action. Order matters: focus is handled first, then any pending input is flushed, and
 * only then is onConfirm launched.
 */
public final class TattooFormDismissAction implements Function0 {

    public final androidx.compose.ui.focus.b focusManager;
    public final DensityHolder focusResettable;
    public final TaskScope scope;
    public final Function0 onConfirm;

    public TattooFormDismissAction(androidx.compose.ui.focus.b bVar, DensityHolder densityHolder, TaskScope coroutineScope, Function0 function0) {
        this.focusManager = bVar;
        this.focusResettable = densityHolder;
        this.scope = coroutineScope;
        this.onConfirm = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        androidx.compose.ui.focus.b.a(this.focusManager);
        DensityHolder densityHolder = this.focusResettable;
        // focusResettable may be null, and then the flush is skipped. A non-null value must also
        // be a SessionCallback, or the cast throws.
        if (densityHolder != null) {
            ((SessionCallback) densityHolder).flushPending();
        }
        // onConfirm runs asynchronously in scope, after invoke has already returned.
        ChatFragmentUtils.launch(this.scope, null, null, new TattoGenerationFormScreenKt$TattooGenerationForm$7$3$1$1(this.onConfirm, null), 3);
        return Unit.INSTANCE;
    }
}
