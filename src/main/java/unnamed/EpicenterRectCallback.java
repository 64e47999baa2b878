package unnamed;

import android.graphics.Rect;
import android.transition.Transition;

public final class EpicenterRectCallback extends Transition.EpicenterCallback {
    public final Rect epicenter;
    public final int mode;

    /**
     * The rect is kept by reference, so any later change to it also moves the returned epicenter.
     */
    public EpicenterRectCallback(int i, Rect rect) {
        this.mode = i;
        this.epicenter = rect;
    }

    @Override
    public final Rect onGetEpicenter(Transition transition) {
        // Mode 0 returns the rect as is; other modes treat an empty rect as no epicenter.
        switch (this.mode) {
            case 0:
                break;
            default:
                Rect rect = this.epicenter;
                // Returning null leaves the transition without a given epicenter.
                return !rect.isEmpty() ? rect : null;
        }
        return this.epicenter;
    }
}
