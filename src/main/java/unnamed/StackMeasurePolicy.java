package unnamed;

import androidx.compose.ui.window.AndroidPopup_androidKt$SimpleStack$1$1$1;
import androidx.compose.ui.window.AndroidPopup_androidKt$SimpleStack$1$1$2;
import androidx.compose.ui.window.AndroidPopup_androidKt$SimpleStack$1$1$3;

import java.util.ArrayList;
import java.util.List;

/**
 * One policy class whose behavior depends on kind. The static fields below are the instances for
 * kinds 0 to 7.
 */
public final class StackMeasurePolicy implements MeasureLogic {
    public final int kind;

    public StackMeasurePolicy(int kind) {
        this.kind = kind;
    }

    @Override
    public final SizedSurface measure(PointerEventHandler scope, List list, long constraints) {
        int i = 0;
        SizedSurface pointerInputHandler;
        switch (this.kind) {
            case 0:
                // Kind 0 sizes to its children. None gives 0×0 and one takes that child's size.
                // Several take the widest width and the tallest height, even if they come from
                // different children.
                if (list.size() != 0) {
                    if (list.size() != 1) {
                        ArrayList arrayList = new ArrayList(list.size());
                        int size = list.size();
                        int maxWidth = 0;
                        for (int index = 0; index < size; index++) {
                            // Every child is measured with the same incoming constraints.
                            MeasuredChild child = ((NumericSource) list.get(index)).toTimed(constraints);
                            maxWidth = Math.max(maxWidth, child.width);
                            // i is reused here as the running maximum height.
                            i = Math.max(i, child.height);
                            arrayList.add(child);
                        }
                        pointerInputHandler = PointerEventHandler.pointerInputHandler(scope, maxWidth, i, new AndroidPopup_androidKt$SimpleStack$1$1$3(arrayList));
                    } else {
                        MeasuredChild child = ((NumericSource) list.get(0)).toTimed(constraints);
                        pointerInputHandler = PointerEventHandler.pointerInputHandler(scope, child.width, child.height, new AndroidPopup_androidKt$SimpleStack$1$1$2(child));
                    }
                } else {
                    pointerInputHandler = PointerEventHandler.pointerInputHandler(scope, 0, 0, AndroidPopup_androidKt$SimpleStack$1$1$1.a);
                }
                return pointerInputHandler;
            case 1: {
                ArrayList arrayList = new ArrayList(list.size());
                int size = list.size();
                while (i < size) {
                    arrayList.add(((NumericSource) list.get(i)).toTimed(constraints));
                    i++;
                }
                // Kind 1 measures every child but always reports the maximum constraint size,
                // whatever the children measure.
                return PointerEventHandler.pointerInputHandler(scope, ConstraintValues.maxWidth(constraints), ConstraintValues.maxHeight(constraints), new PlaceablesPlacer(0, arrayList));
            }
            case 2:
                // Kinds 2, 4 and 7 ignore the children and report the minimum constraint size.
                return PointerEventHandler.pointerInputHandler(scope, ConstraintValues.minWidth(constraints), ConstraintValues.minHeight(constraints), new LayoutLambda(22));
            case 3:
                // Kind 3 reports the maximum constraint size and places through the shared
                // centerPolicy.
                return PointerEventHandler.pointerInputHandler(scope, ConstraintValues.maxWidth(constraints), ConstraintValues.maxHeight(constraints), centerPolicy);
            case 4:
                return PointerEventHandler.pointerInputHandler(scope, ConstraintValues.minWidth(constraints), ConstraintValues.minHeight(constraints), new KoinModules(3));
            case 5: {
                ArrayList arrayList = new ArrayList(list.size());
                int size = list.size();
                int maxWidth = 0;
                int maxHeight = 0;
                while (i < size) {
                    MeasuredChild child = ((NumericSource) list.get(i)).toTimed(constraints);
                    maxWidth = Math.max(maxWidth, child.width);
                    maxHeight = Math.max(maxHeight, child.height);
                    arrayList.add(child);
                    i++;
                }
                // Kind 5 sizes like kind 0, but always places through PlaceablesPlacer; with no
                // children the size is 0×0.
                return PointerEventHandler.pointerInputHandler(scope, maxWidth, maxHeight, new PlaceablesPlacer(2, arrayList));
            }
            case 6:
                // Takes the maximum on bounded axes and 0 on unbounded ones. A bounded max width
                // of 300 with unbounded height gives 300×0.
                return PointerEventHandler.pointerInputHandler(scope, ConstraintValues.hasBoundedWidth(constraints) ? ConstraintValues.maxWidth(constraints) : 0, ConstraintValues.hasBoundedHeight(constraints) ? ConstraintValues.maxHeight(constraints) : 0, new ClearInstructionsBlock(1));
            default:
                return PointerEventHandler.pointerInputHandler(scope, ConstraintValues.minWidth(constraints), ConstraintValues.minHeight(constraints), new PlacementLambda(23));
        }
    }

    public static final StackMeasurePolicy stackPolicy = new StackMeasurePolicy(0);
    public static final StackMeasurePolicy wrapPolicy = new StackMeasurePolicy(1);
    public static final StackMeasurePolicy intrinsicPolicy = new StackMeasurePolicy(2);
    public static final StackMeasurePolicy maxPolicy = new StackMeasurePolicy(3);
    /**
     * Not a StackMeasurePolicy: it is the placement object kind 3 uses.
     */
    public static final CanDragFunction centerPolicy = new CanDragFunction(19);
    public static final StackMeasurePolicy offsetPolicy = new StackMeasurePolicy(4);
    public static final StackMeasurePolicy fillPolicy = new StackMeasurePolicy(5);
    public static final StackMeasurePolicy weightPolicy = new StackMeasurePolicy(6);
    public static final StackMeasurePolicy constraintPolicy = new StackMeasurePolicy(7);
}
