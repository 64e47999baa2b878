/*
 * Touch listener whose answer depends on consumeMode: modes 0 and 1 report each event as handled,
 * and any other mode lets it pass on.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class ConsumingTouchListener implements View.OnTouchListener {
    public final int consumeMode;

    public ConsumingTouchListener(int consumeMode2) {
        this.consumeMode = consumeMode2;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (this.consumeMode) {
            case 0:
                return true;
            case 1:
                return true;
            default:
                return false;
        }
    }
}
