/*
 * Cancels the held timer on destroy whatever the type value; repeated Timer.cancel calls have no
 * further effect.
 */
package unnamed;

import java.util.Timer;

public final class TimerDisposable implements Destroyable {
    public final int type;
    public final Timer timer;

    public TimerDisposable(Timer timer, int type) {
        this.type = type;
        this.timer = timer;
    }

    @Override
    public final void destroy() {
        switch (this.type) {
            case 0:
                this.timer.cancel();
                break;
            default:
                this.timer.cancel();
                break;
        }
    }
}
