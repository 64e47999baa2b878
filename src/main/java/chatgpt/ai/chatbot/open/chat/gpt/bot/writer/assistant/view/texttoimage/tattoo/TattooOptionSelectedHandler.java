/*
 * One Function1 class serves two bottom-sheet pickers, and handlerType decides whether the
 * argument is a color or a placement. In both cases invoke first passes the choice to onSelected.
 * It then launches a coroutine in scope to close the sheet, and resets itemState to false once
 * that coroutine ends.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.tattoo;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import unnamed.TattooColorUi;
import unnamed.TattooPlacementUi;

public final class TattooOptionSelectedHandler implements Function1 {

    public final Function1 onSelected;
    public final CoroutineScope scope;
    public final SheetState sheetState;
    public final MutableState<Boolean> itemState;
    // 0 handles a color selection, any other value a placement selection
    public final int handlerType;

    /**
     * handlerType is read only in invoke. None of the arguments is checked for null.
     */
    public TattooOptionSelectedHandler(Function1 function1, CoroutineScope coroutineScope, SheetState jVar, MutableState<Boolean> itemSelectionState, int i) {
        this.handlerType = i;
        this.onSelected = function1;
        this.scope = coroutineScope;
        this.sheetState = jVar;
        this.itemState = itemSelectionState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.handlerType;
        MutableState<Boolean> itemState = this.itemState;
        SheetState sheetState = this.sheetState;
        CoroutineScope scope = this.scope;
        Function1 onSelected = this.onSelected;
        switch (i) {
            case 0:
                TattooColorUi selectedColor = (TattooColorUi) obj;
                selectedColor.getClass();
                // Called before the sheet coroutine starts, so the choice reaches the caller even
                // if closing the sheet is cancelled.
                onSelected.invoke(selectedColor);
                // itemState is updated only once that coroutine has completed. Completion handlers
                // also run on cancellation: the sheet closes.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> TattoGenerationFormScreenKt.hideTattooSheet(sheetState, (Continuation) c)).invokeOnCompletion(cause -> { itemState.setValue(false); return Unit.INSTANCE; });
                return Unit.INSTANCE;
            // Any handlerType other than 0 lands here, so the argument must be a TattooPlacementUi
            // or the cast throws ClassCastException. This branch closes the sheet with
            // dismissTattooSheet instead of hideTattooSheet, and it resets itemState in the same
            // way.
            default:
                TattooPlacementUi placementUi = (TattooPlacementUi) obj;
                placementUi.getClass();
                onSelected.invoke(placementUi);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> TattoGenerationFormScreenKt.dismissTattooSheet(sheetState, (Continuation) c)).invokeOnCompletion(cause -> { itemState.setValue(false); return Unit.INSTANCE; });
                return Unit.INSTANCE;
        }
    }
}
