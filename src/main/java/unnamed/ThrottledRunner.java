/*
 * Runs a callback at once unless a run is already marked in progress. After running, it schedules
 * a LayoutPostRunnable on the main thread after delayMillis.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

public final class ThrottledRunner {
    public long delayMillis;
    public boolean running;
    public Function0 pending; // nullable

    public final void throttle(Function0 function0) {
        function0.getClass();
        if (running) {
            // Only the latest blocked callback is kept; earlier ones are overwritten.
            pending = function0;
            return;
        }
        running = true;
        // If the callback throws, running stays true and nothing is posted.
        function0.invoke();

        // posted to the main looper, runs after delayMillis
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new LayoutPostRunnable(this, 21), delayMillis);
    }
}
