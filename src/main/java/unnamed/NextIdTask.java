/*
 * Reads a stored counter from the WorkDatabase preferences, writes back its successor and returns
 * the value read. Kind 0 uses the alarm manager key, and every other kind uses the job scheduler
 * key.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.concurrent.Callable;

public final class NextIdTask implements Callable {
    
    public final int kind; // 0: alarm manager id, otherwise job scheduler id
    public final Resolver2 owner;

    public NextIdTask(Resolver2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object call() {
        WorkDatabase workDatabase = (WorkDatabase) owner.workDatabase;

        switch (kind) {
            case 0: {
                Long storedId = workDatabase.x().y("next_alarm_manager_id");

                // Example: stored 5 returns 5 and stores 6; a missing value returns 0 and stores
                // 1; stored Integer.MAX_VALUE returns it and stores 0.
                int nextId = storedId != null ? (int) storedId.longValue() : 0;
                // Wrap at Integer.MAX_VALUE.
                int nextAlarmId = (nextId == Integer.MAX_VALUE) ? 0 : (nextId + 1);

                Pref setPref = new Pref("next_alarm_manager_id", (long) nextAlarmId);
                workDatabase.x().B(setPref);

                return nextId; 
            }
            default: {
                Long persistedJobId = workDatabase.x().y("next_job_scheduler_id");

                int nextJobId = persistedJobId != null ? (int) persistedJobId.longValue() : 0;
                int currentNextId = (nextJobId == Integer.MAX_VALUE) ? 0 : (nextJobId + 1);

                Pref newNextId = new Pref("next_job_scheduler_id", (long) currentNextId);
                workDatabase.x().B(newNextId);

                // The int cast can turn a large long negative. Stored -3 first writes -2, then
                // this overwrites it with 1 and returns 0.
                if (nextJobId < 0 || nextJobId > Integer.MAX_VALUE) {
                    nextJobId = 0;
                    workDatabase.x().B(new Pref("next_job_scheduler_id", 1L));
                }
                return nextJobId;
            }
        }
    }
}
