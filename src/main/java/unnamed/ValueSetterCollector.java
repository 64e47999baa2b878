/*
 * A collector that writes each emitted value into a ContextualStateHolder and returns Unit without
 * suspending. All four branches of the switch run the same setValue, so mode does not change the
 * result.
 */
package unnamed;

import kotlin.Unit;

public final class ValueSetterCollector implements ValueEmitter {
    public final int mode;
    public final ContextualStateHolder state;

    public ValueSetterCollector(ContextualStateHolder contextualStateHolder, int i) {
        this.mode = i;
        this.state = contextualStateHolder;
    }

    @Override
    public final Object emit(Object obj, ResumableCallback continuation) {
        switch (this.mode) {
            case 0:
                this.state.setValue(obj);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(obj);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(obj);
                return Unit.INSTANCE;
            default:
                this.state.setValue(obj);
                return Unit.INSTANCE;
        }
    }
}
