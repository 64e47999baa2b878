/*
 * Pairs a selection callback with state that is built from an InputSource wrapping the initial id.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ChoiceState implements SelectionStateHolder {
    public final Function1 onSelect;
    public final ItemSelectionState state;

    public ChoiceState(Function1 function1, int initialId) {
        this.onSelect = function1;
        this.state = androidx.compose.runtime.k.f(new InputSource(initialId));
    }
}
