/*
 * A zero-argument function that writes into an ItemSelectionState. Mode 0 stores the memory
 * entry's category, and any other mode stores the entry itself. It returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateSetterAction implements Function0 {
    public final int mode;
    public final MemoryEntryUi value;
    public final ItemSelectionState state;

    public StateSetterAction(MemoryEntryUi memoryEntryUi, ItemSelectionState itemSelectionState, int i) {
        this.mode = i;
        this.value = memoryEntryUi;
        this.state = itemSelectionState;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        ItemSelectionState itemSelectionState = this.state;
        MemoryEntryUi memoryEntryUi = this.value;
        switch (i) {
            case 0:
                itemSelectionState.setValue(memoryEntryUi.category);
                break;
            default:
                itemSelectionState.setValue(memoryEntryUi);
                break;
        }
        return Unit.INSTANCE;
    }
}
