/*
 * Routes every pointer-input request to pointerInputWithKeys, the only method an implementation
 * must supply. Both static helpers pass an empty map as the keys. pointerInput passes null for
 * inputs and forwards block as the last argument. The mover helper passes function1 as inputs and
 * mover as the last argument.
 */
package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

public interface PointerEventHandler extends LayoutScope {

    static LayoutResult pointerInputHandler$default(PointerEventHandler pointerEventHandler, int i, int i2, Function1 function1) {
        return pointerEventHandler.pointerInput(i, i2, MapsKt.emptyMap(), function1);
    }

    static LayoutResult pointerInputHandlerWithMover$default(PointerEventHandler pointerEventHandler, int i, int position, Function1 function1, Function1 mover) {
        return pointerEventHandler.pointerInputWithKeys(i, position, MapsKt.emptyMap(), function1, mover);
    }

    default LayoutResult pointerInput(int i, int i2, Map keys, Function1 block) {
        return pointerInputWithKeys(i, i2, keys, null, block);
    }

    LayoutResult pointerInputWithKeys(int i, int i2, Map map, Function1 inputs, Function1 function1);
}
