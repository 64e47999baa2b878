/*
 * Executor that runs each submitted task on the next display frame by posting it to the given
 * Choreographer as a frame callback.
 */
package unnamed;

import android.view.Choreographer;

import java.util.concurrent.Executor;

public final class ChoreographerExecutor implements Executor {
    public final Choreographer choreographer;

    public ChoreographerExecutor(Choreographer choreographer) {
        this.choreographer = choreographer;
    }

    @Override
    public void execute(Runnable command) {
        // A fresh FrameCallback wraps each command, so every execute call posts its own callback.
        FrameCallback callback = new FrameCallback(command);
        this.choreographer.postFrameCallback(callback);
    }
}
