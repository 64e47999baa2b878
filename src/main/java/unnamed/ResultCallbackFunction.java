/*
 * Function1 adapter that forwards its input to a DragObserver. Mode 0 treats the argument as a
 * Velocity2D and reports its value through onStop. Any other mode treats it as a
 * PointerInputChange, reports its position delta through onDelta and then consumes the change.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResultCallbackFunction implements Function1 {
    public final int mode;
    public final DragObserver target;

    public ResultCallbackFunction(DragObserver target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public Object invoke(Object data) {
        long available;
        switch (mode) {
            case 0: {
                available = ((Velocity2D) data).value;
                target.onStop(available, UtilityHolder.TYPE_16);
                return Unit.a;

            }
            case 1: {
                target.onDelta(ValueWriter.positionDelta((PointerInputChange) data, false));
                ((PointerInputChange) data).consume();
                return Unit.a;
            }
            default: {
                target.onDelta(ValueWriter.positionDelta((PointerInputChange) data, false));
                ((PointerInputChange) data).consume();
                return Unit.a;
            }
        }
    }
}
