/*
 * Passes a result on to another ActionEvent and then shuts down the given thread pool, whichever
 * outcome arrives.
 */
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public final class ExecutorShutdownCallback extends ActionEvent {
    public final ActionEvent delegate;
    public final ThreadPoolExecutor executor;

    public ExecutorShutdownCallback(ActionEvent actionEvent, ThreadPoolExecutor threadPoolExecutor) {
        this.delegate = actionEvent;
        this.executor = threadPoolExecutor;
    }

    @Override // unnamed.ActionEvent
    public final void onFailure(Throwable t) {
        // finally runs the shutdown even when the delegate throws; afterwards the pool takes no
        // new tasks, while tasks already queued still run.
        try {
            this.delegate.onFailure(t);
        } finally {
            this.executor.shutdown();
        }
    }

    @Override // unnamed.ActionEvent
    public final void onSuccess(TextGlyphs textGlyphs) {
        try {
            this.delegate.onSuccess(textGlyphs);
        } finally {
            this.executor.shutdown();
        }
    }
}
