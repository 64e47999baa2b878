package unnamed;

import androidx.compose.ui.input.pointer.PointerEventPass;

public interface PointerInputHandler extends LifecycleCallbacks {
    /**
     * Receives each event batch together with the pass it is dispatched in.
     */
    void onPointerEvent(PointerEventBatch event, PointerEventPass eventPass);
    void onCancelPointerInput();
}
