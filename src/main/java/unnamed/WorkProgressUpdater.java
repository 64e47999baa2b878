/*
 * Holds what a progress update needs: the work processor, a task executor, and the work spec DAO
 * taken from the database.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

public final class WorkProgressUpdater {
    public final androidx.work.impl.a processor;
    public final TaskExecutor workTaskExecutor;
    public final WorkSpecDao workSpecDao;

    static {
        // Logger2.createTag runs once, when the class is first loaded.
        Logger2.createTag("WMFgUpdater");
    }

    public WorkProgressUpdater(WorkDatabase workDatabase, androidx.work.impl.a processor, TaskExecutor taskExecutor) {
        this.processor = processor;
        this.workTaskExecutor = taskExecutor;
        // The DAO is fetched once here and reused, rather than taken from the database on each
        // use.
        this.workSpecDao = workDatabase.B();
    }
}
