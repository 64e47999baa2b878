/*
 * Supplies the content body for the dialog buttons. On each composition it builds or reuses two
 * callbacks, one for dismiss and one for confirm, and passes them with the tone state and
 * selection callback to ModifierDefaults.dialogButtons. Each callback is a SheetCallbackAction
 * keyed on the coroutine scope, the sheet state and the matching caller-supplied function, so it
 * is rebuilt only when one of those changes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.settings.compose.SheetCallbackAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DialogButtonsContent implements TripleArgFunction {
    public final TovSettingsState state;
    public final Function1 onToneSelected;
    public final CoroutineScope scope;
    public final androidx.compose.material3.j sheetState;
    public final Function0 onDismiss;
    public final Function0 onConfirm;

    public DialogButtonsContent(TovSettingsState tovSettingsState, Function1 function1, CoroutineScope coroutineScope, androidx.compose.material3.j sheetState, Function0 function0, Function0 function02) {
        this.state = tovSettingsState;
        this.onToneSelected = function1;
        this.scope = coroutineScope;
        this.sheetState = sheetState;
        this.onDismiss = function0;
        this.onConfirm = function02;
    }

    @Override // unnamed.TripleArgFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContentScope contentScope = (ContentScope) obj;
        Composer composer = (Composer) obj2;
        int changedFlags = (Integer) obj3;
        contentScope.getClass();
        // When the 1 and 16 bits of changedFlags leave exactly 16 and the composer is skipping,
        // the body is skipped through skipToGroupEnd. Any other combination runs it.
        if (((changedFlags & 17) != 16 || !composer.getSkipping())) {
            CoroutineScope scope = this.scope;
            boolean scopeChanged = composer.changedInstance(scope);
            androidx.compose.material3.j sheetState = this.sheetState;
            boolean dismissChanged = scopeChanged | composer.changed(sheetState);
            Function0 onDismiss = this.onDismiss;
            boolean dismissInvalid = dismissChanged | composer.changed(onDismiss);
            // rememberedValue reads the next remembered slot, so the dismiss slot must stay before
            // the confirm slot; swapping them would hand each callback the other's stored value.
            Object dismissAction = composer.rememberedValue();
            if (dismissInvalid || dismissAction == Composer.Companion.getEmpty()) {
                // Code 0 marks the dismiss action; the confirm action below uses code 1 with the
                // same scope and sheet state.
                dismissAction = new SheetCallbackAction(0, scope, sheetState, onDismiss);
                composer.updateRememberedValue(dismissAction);
            }
            Function0 function0 = (Function0) dismissAction;
            // The second slot needs its own change checks, taken in the same order on every
            // composition.
            boolean confirmChanged = composer.changedInstance(scope) | composer.changed(sheetState);
            Function0 onConfirm = this.onConfirm;
            boolean confirmInvalid = confirmChanged | composer.changed(onConfirm);
            Object confirmAction = composer.rememberedValue();
            if (confirmInvalid || confirmAction == Composer.Companion.getEmpty()) {
                confirmAction = new SheetCallbackAction(1, scope, sheetState, onConfirm);
                composer.updateRememberedValue(confirmAction);
            }
            Function0 function02 = (Function0) confirmAction;
            ModifierDefaults.dialogButtons(this.state, this.onToneSelected, function0, function02, composer, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
