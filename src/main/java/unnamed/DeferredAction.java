/*
 * Function0 callback that runs one of two deferred actions chosen by kind. Kind 0 hands the target
 * to WorkTaskRunner.run. Any other kind casts the target to a work manager implementation, cancels
 * the pending jobs found for its context, and runs a stored update statement on its work database.
 * It then reschedules through Schedulers.schedule. Both paths return Unit.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredAction implements Function0 {
    public final int kind;
    public final Object target;

    public DeferredAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                WorkTaskRunner.run((WorkTask) target);
                return Unit.INSTANCE;
            default:
                {
                    androidx.work.impl.b workManager = (androidx.work.impl.b) target;
                    WorkDatabase database = workManager.c_2;
                    Context context = workManager.a;
                    String tag = JobSchedulerHelper.TAG;
                    // On API level 34 and above, JobSchedulerCompat's cancelAll for the context
                    // also runs before the per-job cancellation below.
                    if (Build.VERSION.SDK_INT >= 34) {
                        JobSchedulerCompat.get(context).cancelAll();
                    }
                    JobScheduler jobScheduler = (JobScheduler) context.getSystemService("jobscheduler");
                    ArrayList jobs = JobSchedulerHelper.getPendingJobs(context, jobScheduler);
                    // getPendingJobs may return null; a null or empty list skips cancellation,
                    // otherwise each job is cancelled by its id.
                    if (jobs != null && !jobs.isEmpty()) {
                        for (JobInfo info : (ArrayList<JobInfo>) jobs) {
                            JobSchedulerHelper.cancelJob(jobScheduler, info.getId());
                        }
                    }
                    WorkSpecDaoImpl dao = database.B();
                    androidx.room.d roomDatabase = (WorkDatabase_Impl) dao.database;
                    roomDatabase.b();
                    SharedSqlStatement statement = (WorkSpecUpdateStatement) dao.updateStatement;
                    // The acquired statement is released in the outer finally, so it goes back to
                    // the shared statement even when execute or the database calls throw.
                    SqlStatement compiled = statement.acquire();
                    try {
                        roomDatabase.c();
                        try {
                            compiled.execute();
                            roomDatabase.u();
                        } finally {
                            roomDatabase.q();
                        }
                    } finally {
                        statement.release(compiled);
                    }
                    // Rescheduling is reached only after the update has run without throwing, and
                    // it uses the same database.
                    Schedulers.schedule(workManager.b, database, workManager.e);
                    return Unit.INSTANCE;
                }
        }
    }
}
