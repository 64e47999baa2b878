/*
 * Three behaviours over one selection manager, chosen by kind: kind 0 wraps the manager in a
 * DisposableAdapter, kind 1 calls manager.t(), and any other kind computes the selection's
 * bounding rectangle in the space of the given CursorHandleState. The rectangle comes from the two
 * handle positions and from the line tops at the selection start and end, each mapped through the
 * controller's handle state. Its bottom is extended by 25 density-scaled units. Points travel as
 * packed longs, with x in the high 32 bits and y in the low 32 bits.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectionHandleLambda2 implements Function1 {
    public final int kind;
    public final androidx.compose.foundation.text.selection.f selectionManager;

    public SelectionHandleLambda2(androidx.compose.foundation.text.selection.f selectionManager, int i) {
        this.kind = i;
        this.selectionManager = selectionManager;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        androidx.compose.foundation.text.selection.f manager = this.selectionManager;
        switch (this.kind) {
            case 0:
                return new DisposableAdapter(manager, 7);
            case 1:
                manager.t();
                return Unit.a;
            default:
                // obj must be a CursorHandleState here; the other kinds ignore it.
                CursorHandleState targetState = (CursorHandleState) obj;
                TextSelectionController controller = manager.d;
                SelectionRect result = SelectionRect.ZERO;
                SelectionRect selectionRect;
                if (controller != null) {
                    // A stale controller is handled like a missing one, so the result falls back
                    // to SelectionRect.ZERO.
                    if (controller.isStale) {
                        controller = null;
                    }
                    if (controller != null) {
                        long selection = manager.m().selection;
                        int unsetIndex = TextRange.UNSET_INDEX;
                        // The packed selection holds the start in its high 32 bits and the end in
                        // its low 32; each passes through manager.b_2.inverse before use.
                        int start = manager.b_2.inverse((int) (selection >> 32));
                        int end = manager.b_2.inverse((int) (manager.m().selection & 4294967295L));
                        TextSelectionController startController = manager.d;
                        long endPosition = 0L;
                        CursorHandleState startState;
                        long startPosition;
                        // A missing controller or handle state leaves the position at 0L, which
                        // unpacks to x = 0 and y = 0.
                        if (startController != null && (startState = startController.getHandleState()) != null) {
                            startPosition = startState.transformPacked(manager.k(true));
                        } else {
                            startPosition = 0L;
                        }
                        TextSelectionController endController = manager.d;
                        if (endController != null) {
                            CursorHandleState endState = endController.getHandleState();
                            if (endState != null) {
                                endPosition = endState.transformPacked(manager.k(false));
                            }
                        }
                        TextSelectionController startTopController = manager.d;
                        float endTop = 0.0f;
                        CursorHandleState startTopState;
                        float startTop;
                        if (startTopController != null && (startTopState = startTopController.getHandleState()) != null) {
                            TextLayoutInfo layoutInfo = controller.getLayoutResult();
                            float lineTop = layoutInfo != null ? layoutInfo.axis.getCursorRect(start).top : 0.0f;
                            int zeroBits = Float.floatToRawIntBits(0.0f);
                            // The line top is packed as the y of a point with x = 0 and mapped
                            // through the handle state, and only the low 32 bits (the mapped y)
                            // are kept. For example, a top of 12.0f yields the transformed y of
                            // the point (0, 12).
                            startTop = Float.intBitsToFloat((int) (startTopState.transformPacked(Float.floatToRawIntBits(lineTop) & 4294967295L | (long) zeroBits << 32) & 4294967295L));
                        } else {
                            startTop = 0.0f;
                        }
                        TextSelectionController endTopController = manager.d;
                        if (endTopController != null) {
                            CursorHandleState endTopState = endTopController.getHandleState();
                            if (endTopState != null) {
                                TextLayoutInfo layoutInfo = controller.getLayoutResult();
                                float lineTop = layoutInfo != null ? layoutInfo.axis.getCursorRect(end).top : 0.0f;
                                endTop = Float.intBitsToFloat((int) (endTopState.transformPacked((long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(lineTop) & 4294967295L) & 4294967295L));
                            }
                        }
                        // The high 32 bits are the x float bits; left and right are the smaller
                        // and larger of the two handle x values.
                        int startX = (int) (startPosition >> 32);
                        float startLeft = Float.intBitsToFloat(startX);
                        int endX = (int) (endPosition >> 32);
                        float left = Math.min(startLeft, Float.intBitsToFloat(endX));
                        float right = Math.max(Float.intBitsToFloat(startX), Float.intBitsToFloat(endX));
                        float top = Math.min(startTop, endTop);
                        float lowest = Math.max(Float.intBitsToFloat((int) (startPosition & 4294967295L)), Float.intBitsToFloat((int) (endPosition & 4294967295L)));
                        // Adds 25 density-scaled units below the lower handle: at density 2.0 and
                        // a lowest y of 100, the bottom is 150.
                        float bottom = controller.textDelegate.density.getDensity() * 25.0f + lowest;
                        selectionRect = new SelectionRect(left, top, right, bottom);
                    } else {
                        selectionRect = result;
                    }
                } else {
                    selectionRect = result;
                }
                TextSelectionController ownerController = manager.d;
                if (ownerController != null) {
                    CursorHandleState ownerState = ownerController.getHandleState();
                    if (ownerState != null) {
                        // The rectangle is moved only when both handle states report attached;
                        // otherwise ZERO is returned even though a rectangle was computed.
                        if (ownerState.isAttached() && targetState.isAttached()) {
                            long packedCenter = selectionRect.getPackedCenter();
                            // adjustOffset receives the owner handle and the rectangle's packed
                            // center, and its result is combined with the original size to form
                            // the returned rectangle.
                            result = SerializationHelper.createSelectionRect(targetState.adjustOffset(ContentValuesBuilder.fromHandle(ownerState), packedCenter), selectionRect.getSizePacked());
                        }
                        return result;
                    }
                }
                // Null rather than ZERO when there is no controller or handle state at this point.
                return null;
        }
    }
}
