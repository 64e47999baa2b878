/*
 * Measures a list of children in two groups, split by whether each child's value is a
 * SelfProvider. The other children are measured at fixed rectangles taken from placeholderProvider
 * and paired with their packed top-left positions. The SelfProvider children are mapped with
 * primaryMeasurables. Both results are handed to a layout sized by the incoming constraints.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class MeasurePolicyImpl implements MeasurePolicy {
    public final Function0 primaryMeasurables;
    public final Function0 placeholderProvider;

    public MeasurePolicyImpl(Function0 function0, Function0 function02) {
        this.primaryMeasurables = function0;
        this.placeholderProvider = function02;
    }

    @Override
    public final SizedSurface measure(PointerEventHandler scope, List list, long constraints) {
        ArrayList itemProviders = new ArrayList(list.size());
        int size = list.size();
        for (int i = 0; i < size; i++) {
            Object obj = list.get(i);
            // First pass keeps the children whose value is not a SelfProvider, in their original
            // order. Below, index j pairs the j-th rectangle with the j-th of these, so the
            // rectangle list must not be longer than this list or get(j) throws.
            if (!(((NumericSource) obj).getValue() instanceof SelfProvider)) {
                itemProviders.add(obj);
            }
        }
        // A null rectangle list gives null positions. A null rectangle skips its child, and the
        // rectangles after it still match children by their own index.
        List dimensions = (List) this.placeholderProvider.invoke();
        ArrayList positionCoordinates;
        if (dimensions != null) {
            int size2 = dimensions.size();
            ArrayList pairList = new ArrayList(size2);
            int size3 = dimensions.size();
            for (int j = 0; j < size3; j++) {
                BoundsRect rect = (BoundsRect) dimensions.get(j);
                Pair pair;
                if (rect != null) {
                    float top = rect.top;
                    float left = rect.left;
                    // Width and height are floored rectangle extents; for example, left 10.4 and
                    // right 60.9 give floor(50.5) = 50.
                    LayoutNode placeable = ((NumericSource) itemProviders.get(j))
                            .measure(ConstraintsFactory.create((int) (float) Math.floor(rect.right - left), (int) (float) Math.floor(rect.bottom - top), 5));
                    // x in the high 32 bits, y in the low 32 bits
                    long packedPosition = (long) Math.round(left) << 32 | Math.round(top) & 0xffffffffL;
                    // For example, left 10.6 and top 3.2 round to 11 and 3 and are packed as (11
                    // << 32) | 3. The mask stops a negative y from filling the high bits.
                    pair = new Pair(placeable, new PackedIntPair(packedPosition));
                } else {
                    pair = null;
                }
                if (pair != null) {
                    pairList.add(pair);
                }
            }
            positionCoordinates = pairList;
        } else {
            positionCoordinates = null;
        }
        // Second pass collects the SelfProvider children in their original order, to be mapped
        // with primaryMeasurables.
        ArrayList draggableItems = new ArrayList(list.size());
        int size4 = list.size();
        for (int k = 0; k < size4; k++) {
            Object obj2 = list.get(k);
            if (((NumericSource) obj2).getValue() instanceof SelfProvider) {
                draggableItems.add(obj2);
            }
        }
        ArrayList placeableViews = ContentValuesBuilder.mapWith(draggableItems, this.primaryMeasurables);
        // The layout size is the width and height read from the constraints. MultiActionFunction
        // receives the positioned pairs, which may be null, and the mapped views, with 27 passed
        // as given.
        return PointerEventHandler.pointerInputHandler(scope, Constraints.widthOf(constraints), Constraints.heightOf(constraints), new MultiActionFunction(27, positionCoordinates, placeableViews));
    }
}
