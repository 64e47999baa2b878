/*
 * Runs tasks on the repository state's ioExecutor when mode is 0, and on the calling thread for
 * any other mode, which is fixed at construction.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class SwitchingExecutor implements Executor {
    public final int mode;

    public SwitchingExecutor(int i) {
        mode = i;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (mode) {
            case 0:
                Repository.getInstance().state.ioExecutor.execute(runnable);
                return;
            default:
                // Runs synchronously, so the task's exceptions reach the caller of execute.
                runnable.run();
                return;
        }
    }
}
