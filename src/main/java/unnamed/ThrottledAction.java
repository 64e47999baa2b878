/*
 * Wraps an action so it runs only when at least the throttle's interval has passed since the last
 * recorded call. The time is recorded on every call, including skipped ones: with a 500 ms
 * interval, calls at 1000, 1300 and 1700 run only the first. Mode 0 returns Unit and other modes
 * return Boolean.TRUE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ThrottledAction implements Function0 {

  public final int mode;

  public final ClickThrottle throttle;

  public final Function0 action;

  public ThrottledAction(final ClickThrottle throttle, final Function0 f, final int mode) {
    this.mode = mode;
    this.throttle = throttle;
    this.action = f;
  }

  @Override
  public final Object invoke() {
	final int mode = this.mode;
	final Function0 action = this.action;
	final ClickThrottle throttle = this.throttle;
    switch (mode) {
      case 0:
        if (System.currentTimeMillis() - throttle.lastTimeMillis >= throttle.intervalMillis) {
          action.invoke();
        }
        throttle.lastTimeMillis = System.currentTimeMillis();
        return Unit.INSTANCE;
      default:
        if (System.currentTimeMillis() - throttle.lastTimeMillis >= throttle.intervalMillis) {
          action.invoke();
        }
        throttle.lastTimeMillis = System.currentTimeMillis();
        return Boolean.TRUE;
    }
  }
}
