/*
 * Schedules and cancels exact alarms that send a delay-met action for one work item to the system
 * alarm service. Each alarm is tied to an integer system id, and both methods rebuild the same
 * intent so a later pending intent lookup matches it. setAlarm reads the id from the database's
 * system-id table. When an id already exists, the old alarm is cancelled before the new one is
 * set. When none exists, a new id is allocated inside a database transaction and stored for later
 * calls.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemalarm.SystemAlarmService;

public abstract class AlarmUtils {
    public static final String TAG = WorkLogger.tagged("Alarms");

    /**
     * Returns without doing anything when getService gives no pending intent or the alarm service
     * is unavailable.
     */
    public static void cancelAlarm(Context context, WorkSpecKey workSpecKey, int i) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
        Intent intent = new Intent(context, (Class<?>) SystemAlarmService.class);
        intent.setAction("ACTION_DELAY_MET");
        AlarmCommands.putWorkSpecKey(intent, workSpecKey);
        // The request code i must equal the system id used when the alarm was set, along with the
        // same action and key extras, or the lookup will not match that alarm.
        PendingIntent service = PendingIntent.getService(context, i, intent, 603979776);
        if (service == null || alarmManager == null) {
            return;
        }
        WorkLogger.get().debug(TAG, "Cancelling existing alarm with (workSpecId, systemId) (" + workSpecKey + ", " + i + ")");
        alarmManager.cancel(service);
    }

    /**
     * j is the trigger time passed straight to setExact. The work item keeps one system id across
     * calls, so setting an alarm again replaces the earlier one.
     */
    public static void setAlarm(Context context, WorkDatabase workDatabase, WorkSpecKey workSpecKey, long j) {
        SystemIdDao systemIdDao = workDatabase.y();
        SystemIdRecord systemIdRecord = systemIdDao.find(workSpecKey);
        if (systemIdRecord != null) {
            int i = systemIdRecord.systemId;
            cancelAlarm(context, workSpecKey, i);
            AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
            Intent intent = new Intent(context, (Class<?>) SystemAlarmService.class);
            intent.setAction("ACTION_DELAY_MET");
            AlarmCommands.putWorkSpecKey(intent, workSpecKey);
            PendingIntent service = PendingIntent.getService(context, i, intent, 201326592);
            if (alarmManager != null) {
                alarmManager.setExact(0, j, service);
                return;
            }
            return;
        }
        // With no stored id, a fresh one is allocated in a transaction and then saved with the
        // key's id and generation, so the next call for the same key reuses it.
        Object allocated = workDatabase.t(new TransactionCallable(new AllocatorTask(new IdAllocator(workDatabase), 0), 17));
        allocated.getClass();
        int systemId = ((Number) allocated).intValue();
        systemIdDao.insert(new SystemIdRecord(workSpecKey.workSpecId, workSpecKey.generation, systemId));
        AlarmManager alarmManager2 = (AlarmManager) context.getSystemService("alarm");
        Intent intent2 = new Intent(context, (Class<?>) SystemAlarmService.class);
        intent2.setAction("ACTION_DELAY_MET");
        AlarmCommands.putWorkSpecKey(intent2, workSpecKey);
        PendingIntent service2 = PendingIntent.getService(context, systemId, intent2, 201326592);
        if (alarmManager2 != null) {
            alarmManager2.setExact(0, j, service2);
        }
    }
}
