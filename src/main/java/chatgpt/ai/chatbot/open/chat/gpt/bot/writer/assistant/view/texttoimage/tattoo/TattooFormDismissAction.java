/*
 * Runs when the tattoo form is dismissed. It drops focus, hides the software keyboard when one is
 * present, and then starts a coroutine in the given scope that passes onConfirm to delayAndRun.
 * invoke returns Unit without waiting for that coroutine to finish.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.tattoo;

import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class TattooFormDismissAction implements Function0 {

    public final FocusManager focusManager;
    public final SoftwareKeyboardController focusResettable;
    public final CoroutineScope scope;
    public final Function0 onConfirm;

    public TattooFormDismissAction(FocusManager bVar, SoftwareKeyboardController densityHolder, CoroutineScope coroutineScope, Function0 function0) {
        this.focusManager = bVar;
        this.focusResettable = densityHolder;
        this.scope = coroutineScope;
        this.onConfirm = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Passing false asks for focus to be cleared without forcing it, so a component that has
        // captured focus may keep it.
        this.focusManager.clearFocus(false);
        SoftwareKeyboardController densityHolder = this.focusResettable;
        // focusResettable (the keyboard) may be null, and then hiding it is skipped.
        if (densityHolder != null) {
            densityHolder.hide();
        }
        // Copied into a final local so the lambda below captures the callback itself and not this
        // object.
        final Function0 onConfirm = this.onConfirm;
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> TattoGenerationFormScreenKt.delayAndRun(onConfirm, (Continuation) c));
        return Unit.INSTANCE;
    }
}
