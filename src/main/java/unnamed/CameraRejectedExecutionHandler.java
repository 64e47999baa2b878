/*
 * Handles tasks that a thread pool refuses by logging an error under the "CameraExecutor" tag. The
 * rejected task is neither run nor retried.
 */
package unnamed;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public final class CameraRejectedExecutionHandler implements RejectedExecutionHandler {
    @Override
    public final void rejectedExecution(Runnable runnable, ThreadPoolExecutor threadPoolExecutor) {
        FragmentUtils.logError("CameraExecutor", "A rejected execution occurred in CameraExecutor!");
    }
}
