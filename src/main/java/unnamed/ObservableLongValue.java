/*
 * Tracks the last reported packed position and calls onValueChanged with a PackedSize wrapper only
 * when a new position differs from it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ObservableLongValue extends ModifierNode implements ScrollEventListener {
    public long value;
    public Function1 onValueChanged;

    @Override
    public final boolean isEnabledForInput() {
        return true;
    }

    @Override
    public final void onPositionChanged(long scrollPosition) {
        if (!PackedSize.areEqual(value, scrollPosition)) {
            onValueChanged.invoke(new PackedSize(scrollPosition));
            // Stored after the callback runs, so the callback still sees the previous value in
            // this field.
            value = scrollPosition;
        }
    }
}
