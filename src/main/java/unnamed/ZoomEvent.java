/*
 * Stores an int variant and a payload object, both fixed at construction, next to two private
 * handlers that take zoom state.
 */
package unnamed;

import android.graphics.Matrix;

public final class ZoomEvent {
    public final int variant;
    public final Object payload;

    public ZoomEvent(Object thing, int i) {
        variant = i;
        payload = thing;
    }

    private final void onMatrixUpdate(com.otaliastudios.zoom.b state, Matrix engineMatrix) {
    }

    private final void onZoomChange(com.otaliastudios.zoom.b state) {
    }
}
