package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.tattoo;

import androidx.compose.material3.j;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.ChatFragmentUtils;
import unnamed.ItemSelectionState;
import unnamed.StateUpdateAction;
import unnamed.TaskScope;
import unnamed.TattooColorUi;
import unnamed.TattooPlacementUi;

/**
 * One class serves both pickers. handlerType 0 expects a TattooColorUi and any other value expects
 * a TattooPlacementUi, so a mismatched argument fails at the cast.
 */
public final class TattooOptionSelectedHandler implements Function1 {

    public final Function1 onSelected;
    public final TaskScope scope;
    public final j sheetState;
    public final ItemSelectionState itemState;
    // 0 handles a color selection, any other value a placement selection
    public final int handlerType;

    public TattooOptionSelectedHandler(Function1 function1, TaskScope coroutineScope, j jVar, ItemSelectionState itemSelectionState, int i) {
        this.handlerType = i;
        this.onSelected = function1;
        this.scope = coroutineScope;
        this.sheetState = jVar;
        this.itemState = itemSelectionState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.handlerType;
        ItemSelectionState itemState = this.itemState;
        j sheetState = this.sheetState;
        TaskScope scope = this.scope;
        Function1 onSelected = this.onSelected;
        switch (i) {
            case 0:
                TattooColorUi selectedColor = (TattooColorUi) obj;
                selectedColor.getClass();
                // The selection is reported first and synchronously, so it takes effect even if
                // the coroutine that follows is cancelled.
                onSelected.invoke(selectedColor);
                // itemState is updated only once that coroutine has completed. Completion handlers
                // also run on cancellation. The codes 18 and 17 belong to their branches and must
                // not be swapped.
                ChatFragmentUtils.launch(scope, null, null, new TattoGenerationFormScreenKt$TattooGenerationForm$8$1$1(sheetState, null), 3).invokeOnCompletion(new StateUpdateAction(itemState, 18));
                return Unit.INSTANCE;
            default:
                TattooPlacementUi placementUi = (TattooPlacementUi) obj;
                placementUi.getClass();
                onSelected.invoke(placementUi);
                ChatFragmentUtils.launch(scope, null, null, new TattoGenerationFormScreenKt$TattooGenerationForm$10$1$1(sheetState, null), 3).invokeOnCompletion(new StateUpdateAction(itemState, 17));
                return Unit.INSTANCE;
        }
    }
}
