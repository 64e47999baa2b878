/*
 * Enqueues work through EnqueueRunnable on the WorkManagerImpl that this object must be, since
 * both concrete methods cast this to it.
 */
package unnamed;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.impl.WorkManagerImpl;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class WorkEnqueuer {
    public final void enqueue(WorkRequestBase workRequestBase) {
        WorkManagerImpl workManager = (WorkManagerImpl) this;
        List list = CollectionsKt.listOf(workRequestBase);
        if (list.isEmpty()) {
            ErrorUtils.fail("enqueue needs at least one WorkRequest.");
        } else {
            // A plain enqueue uses no unique name and the KEEP policy.
            new EnqueueRunnable(workManager, null, ExistingWorkPolicy.KEEP, list, 0).enqueue();
        }
    }

    public final void enqueueUnique(String str, ExistingWorkPolicy existingWorkPolicy, WorkRequestList workRequestList) {
        WorkManagerImpl workManager = (WorkManagerImpl) this;
        // The caller's name and policy are used, and the request list is wrapped as a single
        // element.
        new EnqueueRunnable(workManager, str, existingWorkPolicy, CollectionsKt.listOf(workRequestList), 0).enqueue();
    }

    public abstract WindowInsetsHelper enqueueUniquePeriodicWork(String str, ExistingPeriodicWorkPolicy existingPeriodicWorkPolicy, WorkRecord workRecord);
}
