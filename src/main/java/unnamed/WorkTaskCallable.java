package unnamed;

import androidx.work.WorkInfo$State;
import androidx.work.impl.WorkDatabase_Impl;

import java.util.concurrent.Callable;

/**
 * Two checks run for a piece of work, chosen by {@code kind}:
 *
 *   kind 0: returns true when the work must not run now, either because it is
 *       no longer ENQUEUED or because it is being run before its scheduled time.
 *
 *   other kinds: if the work is ENQUEUED, moves it to RUNNING, runs a
 *       statement bound to its id and sets its stop reason to -256; returns
 *       whether this happened.
 */
public final class WorkTaskCallable implements Callable {

  public final int kind;
  public final androidx.work.impl.d processor;

  public WorkTaskCallable(androidx.work.impl.d processor, int kind) {
    this.kind = kind;
    this.processor = processor;
  }

  @Override
  public final Object call() {
    WorkInfo$State enqueued = WorkInfo$State.ENQUEUED;
    switch (this.kind) {
      case 0: {
        FilterItem workSpec = this.processor.a_2;
        String workSpecId = workSpec.id;
        if (workSpec.state != enqueued) {
          Logger2.getInstance().debug(androidx.work.impl.e.a, workSpecId
              + " is not in ENQUEUED state. Nothing more to do");
          return true;
        } else if ((workSpec.isPeriodic() || (workSpec.state == enqueued && workSpec.runAttemptCount > 0))
            && System.currentTimeMillis() < workSpec.nextRunTime()) {
          Logger2.getInstance().debug(androidx.work.impl.e.a, "Delaying execution for "
              + workSpecId + " because it is being executed before schedule.");
          return true;
        } else {
          return false;
        }
      }
      default: {
        WorkSpecDao workSpecDao = this.processor.i;
        String id = this.processor.c;
        // Any state other than ENQUEUED returns FALSE without writing anything.
        if (workSpecDao.getState(id) != enqueued) {
          return Boolean.FALSE;
        }
        // The state changes to RUNNING before the statement runs, and both use the same id.
        workSpecDao.setState(WorkInfo$State.RUNNING, id);
        androidx.room.d roomDatabase = (WorkDatabase_Impl) workSpecDao.database;
        roomDatabase.b();
        SharedStatement statementHolder = (WorkSpecUpdateStatement) workSpecDao.inserter;
        CompiledStatement acquiredStatement = statementHolder.compileStatement();
        acquiredStatement.bindString(1, id);
        // The inner finally pairs q() with c() even when execute throws. The outer finally always
        // returns the compiled statement to statementHolder.
        try {
          roomDatabase.c();
          try {
            acquiredStatement.execute();
            roomDatabase.u();
          } finally {
            roomDatabase.q();
          }
        } finally {
          statementHolder.release(acquiredStatement);
        }
        // Reached only if execute did not throw. An exception leaves the state as RUNNING with no
        // stop reason written.
        workSpecDao.setStopReason(-256, id);
        return Boolean.TRUE;
      }
    }
  }
}
