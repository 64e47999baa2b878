/*
 * Replaces an existing work spec in the WorkManager database with an updated one. It carries the
 * current spec's run state into the new spec, writes the result through the spec update adapter,
 * deletes the spec's tags with the tag DAO's delete statement and inserts the new tag set. When no
 * reschedule is needed, it finally resets the schedule-requested time and calls delete on A() for
 * the id. The steps run in that order, and the spec update and the tag delete each run in their
 * own transaction.
 */
package unnamed;

import androidx.work.WorkInfo$State;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import java.util.LinkedHashSet;
import java.util.List;

public final class WorkSpecUpdateRunnable
        implements Runnable {
    public final WorkDatabase workDatabase;
    public final FilterItem workSpec;
    public final FilterItem newWorkSpec;
    public final List prerequisites;
    public final String workSpecId;
    public final LinkedHashSet tags;
    public final boolean rescheduleNeeded;

    public WorkSpecUpdateRunnable(WorkDatabase workDatabase,
                                  FilterItem workSpec,
                                  FilterItem workSpec2,
                                  List prerequisites,
                                  String workSpecId,
                                  LinkedHashSet tags,
                                  boolean rescheduleNeeded) {
        this.workDatabase = workDatabase;
        this.workSpec = workSpec;
        this.newWorkSpec = workSpec2;
        this.prerequisites = prerequisites;
        this.workSpecId = workSpecId;
        this.tags = tags;
        this.rescheduleNeeded = rescheduleNeeded;
    }

    @Override
    public final void run() {
        WorkDatabase workDatabase = this.workDatabase;
        WorkSpecDao workSpecDao = workDatabase.B();
        Dispatcher workTagDao = workDatabase.C();
        FilterItem workSpec = this.workSpec;
        WorkInfo$State state = workSpec.state;
        int initialDelay = workSpec.runAttemptCount;
        long intervalDuration = workSpec.lastEnqueueTime;
        // The generation is raised by one, so the stored spec's generation always exceeds the old
        // one: generation 3 becomes 4.
        int statusItem = workSpec.generation + 1;
        int note = workSpec.periodCount;
        long flexDuration = workSpec.nextScheduleTimeOverride;
        int earliestRunTime = workSpec.nextScheduleTimeOverrideGeneration;
        FilterItem newWorkSpec = this.newWorkSpec;
        // Carries the current spec's run state over to the new spec; the mask selects the copied fields.
        FilterItem updatedSpec = FilterItem.copy(newWorkSpec, null, state, null, initialDelay, intervalDuration, note, statusItem, flexDuration, earliestRunTime, 12835837);
        // When the new spec's override generation is 1, its own override time replaces the copied
        // one and the copy's generation is raised by one.
        if (newWorkSpec.nextScheduleTimeOverrideGeneration == 1) {
            updatedSpec.nextScheduleTimeOverride = newWorkSpec.nextScheduleTimeOverride;
            updatedSpec.nextScheduleTimeOverrideGeneration++;
        }

        // The spec is combined with the prerequisites before it is written.
        FilterItem wrappedSpec = FlowBuilder.wrapWorkSpec(this.prerequisites, updatedSpec);
        androidx.room.d specDatabase = (WorkDatabase_Impl) workSpecDao.database;
        specDatabase.b();
        specDatabase.c();

        // u() is reached only if the update executed without throwing; q() runs on every path.
        try {
            WorkSpecInserter updateAdapter = (WorkSpecInserter) workSpecDao.updateAdapter;
            SqlStatement statement = updateAdapter.acquire();

            try {
                updateAdapter.bind(statement, wrappedSpec);
                statement.execute();
            } finally {
                // The statement is released even when bind or execute throws.
                updateAdapter.release(statement);
            }

            specDatabase.u();
        } finally {
            specDatabase.q();
        }

        androidx.room.d tagDatabase = (WorkDatabase_Impl) workTagDao.database;
        tagDatabase.b();
        WorkSpecInserter deleteStatement = (WorkSpecInserter) workTagDao.deleteStatement;
        SqlStatement tagStatement = deleteStatement.acquire();
        String workSpecId = this.workSpecId;
        // The spec id fills placeholder 1 of the delete statement.
        tagStatement.bindString(1, workSpecId);

        try {
            tagDatabase.c();

            try {
                tagStatement.execute();
                tagDatabase.u();
            } finally {
                tagDatabase.q();
            }
        } finally {
            // The delete statement is released even if the transaction throws.
            deleteStatement.release(tagStatement);
        }

        // insertTags runs only after the delete's transaction has ended.
        workTagDao.insertTags(workSpecId, this.tags);

        if (!this.rescheduleNeeded) {
            // A value of -1 is written as the schedule-requested time for this id, and A().delete
            // then runs for the same id.
            workSpecDao.setScheduleRequestedAt(-1L, workSpecId);
            workDatabase.A().delete(workSpecId);
        }
    }
}
