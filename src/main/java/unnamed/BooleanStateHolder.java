/*
 * Holds a checked state built from the initial flag; getResult returns the holder itself.
 */
package unnamed;

public final class BooleanStateHolder implements ResultProvider3 {
    public final ItemSelectionState checkedState;

    public BooleanStateHolder(boolean checked) {
        this.checkedState = androidx.compose.runtime.k.f(checked);
    }

    @Override
    public final Object getResult() {
        return this;
    }
}
