/*
 * Runs one of two database jobs on an EventStore, chosen by the operation code, and each job runs
 * inside a transaction. Code 0 reads the log_event_dropped rows through a listener into a
 * RequestConfig. Any other code records dropped-event counts for events older than the configured
 * maximum age, then deletes those events and returns how many rows went.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped$Reason;

import java.util.ArrayList;
import java.util.HashMap;

public final class LogEventStorageTask implements GuardedSection {

    public final int operation;
    public final EventStore storage;

    public LogEventStorageTask(EventStore storage, int operation) {
        this.operation = operation;
        this.storage = storage;
    }

    @Override
    public final Object execute() {
        int operation = this.operation;
        EventStore storage = this.storage;
        switch (operation) {
            case 0:
                storage.getClass();
                int sharedDefault = RequestConfig.DEFAULT_FLAGS;
                // The builder starts empty with a blank namespace; the listener below receives it
                // together with logSourceMap and the store.
                ReportBuilder builder = new ReportBuilder(2);
                builder.timeWindow = null;
                builder.sourceMetrics = new ArrayList();
                builder.globalMetrics = null;
                builder.namespace = "";

                HashMap logSourceMap = new HashMap();

                SQLiteDatabase db = storage.getDatabase();
                db.beginTransaction();
                try {
                    Cursor cursor = db.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]);
                    ContinueTaskListener listener = new ContinueTaskListener(storage, logSourceMap, builder, 13);
                    RequestConfig result = (RequestConfig) EventStore.withCursor(cursor, listener);
                    // The transaction is marked successful only after withCursor returns. If it
                    // throws, the finally block ends the transaction without committing.
                    db.setTransactionSuccessful();
                    return result;
                } finally {
                    db.endTransaction();
                }
            default:
                // Example: a clock at 10000 and maxAgeMillis 3000 give a cutoff of 7000, so
                // timestamps below 7000 are dropped and a timestamp equal to 7000 is kept.
                long cutoffTime = storage.clock.getTime() - storage.config.maxAgeMillis;
                SQLiteDatabase db2 = storage.getDatabase();
                db2.beginTransaction();
                try {
                    String[] selectionArgs = new String[]{String.valueOf(cutoffTime)};

                    // The counts are read per transport before the delete, so each drop can be
                    // recorded while the rows still exist. Both statements use the same cutoff
                    // inside one transaction, so they cover the same rows.
                    Cursor cursor = db2.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", selectionArgs);
                    try {
                        while (cursor.moveToNext()) {
                            int eventsDeleted = cursor.getInt(0);
                            String transportName = cursor.getString(1);
                            storage.recordDroppedEvents(eventsDeleted, LogEventDropped$Reason.MESSAGE_TOO_OLD, transportName);
                        }
                    } finally {
                        // The cursor is closed even if recording a drop throws, and the exception
                        // then ends the transaction without committing it.
                        cursor.close();
                    }

                    int deletedRows = db2.delete("events", "timestamp_ms < ?", selectionArgs);
                    db2.setTransactionSuccessful();
                    // The delete's row count is boxed and returned as the task's result.
                    return deletedRows;
                } finally {
                    db2.endTransaction();
                }
        }
    }
}
