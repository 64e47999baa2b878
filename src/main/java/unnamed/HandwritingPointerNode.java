/*
 * Compose modifier node that tracks focus and handles pointer input for handwriting. Pointer
 * events and cancellation are forwarded to a node that is created in the constructor around a
 * handler bound to this node and attached as a delegate. It also reports padding around itself,
 * converted from dp to pixels through the density of its coordinator.
 */
package unnamed;

import androidx.compose.ui.focus.FocusStateImpl;
import androidx.compose.ui.input.pointer.PointerEventPass;

import kotlin.jvm.functions.Function0;

public final class HandwritingPointerNode extends DelegatingNode implements PointerInputHandler2, FocusStateListener, SerializerSupport {
    public final androidx.compose.ui.input.pointer.f pointerNode;
    /**
     * Updated from each focus event, and false until the first one arrives.
     */
    public boolean isFocused;
    public Function0 onHandwriting;

    public HandwritingPointerNode(Function0 onHandwriting) {
        this.onHandwriting = onHandwriting;
        androidx.compose.foundation.text.handwriting.a handler = new androidx.compose.foundation.text.handwriting.a(this);
        MotionEventInfo emptyEvent = PointerEventDefaults.EMPTY;
        androidx.compose.ui.input.pointer.f node = new androidx.compose.ui.input.pointer.f(null, null, handler);
        // Registering the node as a delegate ties it to this node's attach and detach, so the
        // forwarding methods reach a live node.
        this.delegate(node);
        this.pointerNode = node;
    }

    @Override
    public final void onPointerInput(MotionEventInfo pointerEvent, PointerEventPass pass, long bounds) {
        this.pointerNode.B(pointerEvent, pass, bounds);
    }

    @Override
    public final void onCancelPointerInput() {
        this.pointerNode.J();
    }

    @Override
    public final void onFocusEvent(FocusStateImpl focusState) {
        this.isFocused = focusState.a();
    }

    @Override
    public final long getHandwritingPadding() {
        HandwritingHandler handwritingHandler = HandwritingConfig.DEFAULT;
        // The density comes from the coordinator, so the node must be attached. At density 2.0 the
        // packed insets are 20, 80, 20 and 80 pixels.
        Density density = UiHelpers.requireNodeCoordinator(this).density;
        handwritingHandler.getClass();
        int mode = HandwritingDefaults.mode;
        // Horizontal 10, vertical 40, converted to pixels
        return EdgeInsetsUtil.packEdgeInsets(density.toPx(10.0F), density.toPx(40.0F), density.toPx(10.0F), density.toPx(40.0F));
    }
}
