/*
 * Holds a WorkDatabase and a TaskExecutor for progress updates, plus a logger tag built from the
 * name WorkProgressUpdater; it has no methods.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

public final class WorkProgressUpdater2 {
    public static final String TAG = Logger2.makeTag("WorkProgressUpdater");
    public final WorkDatabase database;
    public final TaskExecutor progressUpdater;

    public WorkProgressUpdater2(WorkDatabase workDatabase, TaskExecutor taskExecutor) {
        this.database = workDatabase;
        this.progressUpdater = taskExecutor;
    }
}
