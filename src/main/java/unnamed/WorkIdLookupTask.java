/*
 * Runnable that finds unfinished work spec ids by unique name or by tag, then passes each id
 * together with the processor to a helper. The query type picks the lookup: 0 matches the workname
 * table against the key, and every other value matches the worktag table. Each branch runs a bound
 * Room query, collects the first column of every row, and releases the cursor and query before
 * handing the ids on.
 */
package unnamed;

import android.database.Cursor;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import java.util.ArrayList;

public final class WorkIdLookupTask implements Runnable {
    /**
     * 0 looks the key up as a name; any other value looks it up as a tag.
     */
    public final int queryType;
    public final WorkDatabase database;
    public final String key;
    public final androidx.work.impl.b processor;

    public WorkIdLookupTask(WorkDatabase database, String key, androidx.work.impl.b processor, int queryType) {
        this.queryType = queryType;
        this.database = database;
        this.key = key;
        this.processor = processor;
    }

    @Override
    public final void run() {
        int queryType = this.queryType;
        androidx.work.impl.b processor = this.processor;
        String key = this.key;
        WorkDatabase database = this.database;
        switch(queryType) {
            case 0: {
                WorkSpecStore workSpecStore = database.B();
                workSpecStore.getClass();
                // Excludes work specs in states 2, 3 and 5, and takes one bind argument, filled
                // with the key at position 1.
                RoomQuery query = RoomQuery.acquire(1, "SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM workname WHERE name=?)");
                query.bindString(1, key);
                androidx.room.d roomDatabase = (WorkDatabase_Impl) workSpecStore.database;
                roomDatabase.b();
                Cursor cursor = androidx.room.util.a.e(roomDatabase, query, false);
                ArrayList ids;
                try {
                    // The cursor's row count sizes the list, and each id is read from column 0.
                    ids = new ArrayList<>(cursor.getCount());
                    while(cursor.moveToNext()) {
                        ids.add(cursor.getString(0));
                    }
                }
                finally {
                    // The cursor is closed and the query released even if reading throws, so
                    // neither is left open.
                    cursor.close();
                    query.release();
                }

                // Ids are handed on only after the cursor is closed, with one call per id in row
                // order.
                for(String id : (ArrayList<String>) ids) {
                    androidx.work.impl.utils.a.a(processor, id);
                }

                return;
            }
            default: {
                WorkSpecStore workSpecStore = database.B();
                workSpecStore.getClass();
                // Same query shape as the name branch, but matched against the tag table.
                RoomQuery query = RoomQuery.acquire(1, "SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM worktag WHERE tag=?)");
                query.bindString(1, key);
                androidx.room.d roomDatabase = (WorkDatabase_Impl) workSpecStore.database;
                roomDatabase.b();
                Cursor cursor = androidx.room.util.a.e(roomDatabase, query, false);
                ArrayList ids;
                try {
                    ids = new ArrayList<>(cursor.getCount());
                    while(cursor.moveToNext()) {
                        ids.add(cursor.getString(0));
                    }
                }
                finally {
                    cursor.close();
                    query.release();
                }

                for(String id : (ArrayList<String>) ids) {
                    androidx.work.impl.utils.a.a(processor, id);
                }

                return;
            }
        }
    }
}
