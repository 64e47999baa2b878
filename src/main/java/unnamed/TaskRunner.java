/*
 * One Callable that runs one of four unrelated background jobs, chosen by kind, with first and
 * second as that job's inputs. Kind 0 writes a settings payload to an app-private file. Kind 1
 * queues a messaging intent and starts the messaging service. Kind 2 loads a Lottie composition
 * from an asset. Any other kind applies a WorkManager worker's outcome to the work database.
 * Results differ by kind: null, an Integer status, whatever CompositionFactory.fromAsset returns,
 * or a Boolean saying whether the work was rescheduled. The inputs must match the kind or the
 * casts throw ClassCastException.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.database.Cursor;
import android.util.Log;

import androidx.work.WorkInfo$State;
import androidx.work.impl.WorkDatabase_Impl;

import com.airbnb.lottie.LottieAnimationView;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Callable;

public final class TaskRunner implements Callable {
    /**
     * Selects the job in call; it also fixes how first and second are cast.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public TaskRunner(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object call() throws IOException {
        switch (this.kind) {
            case 0: {
                SettingsPersister persister = (SettingsPersister) this.first;
                SettingsPayload payload = (SettingsPayload) this.second;
                ContextKeyedCache cache = persister.cache;
                // Locking the cache serialises writes to its file across tasks. Mode 0 (private)
                // replaces the file's contents rather than appending.
                synchronized (cache) {
                    FileOutputStream fileOutputStream = cache.context.openFileOutput(cache.key, 0);
                    try {
                        // The payload's string form is written as UTF-8. The finally block closes
                        // the stream even when the write fails, and that IOException propagates
                        // out of call.
                        fileOutputStream.write(payload.content.toString().getBytes("UTF-8"));
                    } finally {
                        fileOutputStream.close();
                    }
                }
                return null;
            }
            case 1: {
                Context context = (Context) this.first;
                Intent intentExtra = (Intent) this.second;
                NotificationBuilderArgs starter = NotificationBuilderArgs.getInstance();
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d("FirebaseMessaging", "Starting service");
                }
                ((ArrayDeque) starter.messagingEvents).offer(intentExtra);
                Intent eventIntent = new Intent("com.google.firebase.MESSAGING_EVENT");
                eventIntent.setPackage(context.getPackageName());
                String str = null;
                // The resolved class name is cached on the singleton under its lock, so a
                // successful lookup happens once. Failed lookups leave the cache null and are
                // retried on the next call.
                synchronized (starter) {
                    String str2 = (String) starter.serviceClassName;
                    if (str2 != null) {
                        str = str2;
                    } else {
                        ResolveInfo resolveServiceInfo = context.getPackageManager().resolveService(eventIntent, 0);
                        ServiceInfo serviceInfo = resolveServiceInfo != null ? resolveServiceInfo.serviceInfo : null;
                        if (serviceInfo == null) {
                            Log.e("FirebaseMessaging", "Failed to resolve target intent service, skipping classname enforcement");
                        } else if (context.getPackageName().equals(serviceInfo.packageName) && serviceInfo.name != null) {
                            String str3 = serviceInfo.name;
                            // Relative names get the package prepended; for example, package "a.b"
                            // and name ".Svc" give "a.b.Svc".
                            str = str3.startsWith(".") ? String.valueOf(context.getPackageName()) + str3 : str3;
                            starter.serviceClassName = str;
                        } else {
                            Log.e("FirebaseMessaging", "Error resolving target intent service, skipping classname enforcement. Resolved service was: " + serviceInfo.packageName + "/" + serviceInfo.name);
                        }
                    }
                }
                if (str != null) {
                    if (Log.isLoggable("FirebaseMessaging", 3)) {
                        Log.d("FirebaseMessaging", "Restricting intent to a specific service: ".concat(str));
                    }
                    // Setting the class name limits delivery to that one component.
                    eventIntent.setClassName(context.getPackageName(), str);
                }
                try {
                    ComponentName serviceName;
                    // With the wake-lock permission the start goes through the wakeful helper;
                    // without it a plain start is used and a possible delay is logged.
                    if (starter.hasWakeLockPermission(context)) {
                        serviceName = WakeLockHolder.startWakefulService(context, eventIntent);
                    } else {
                        serviceName = context.startService(eventIntent);
                        Log.d("FirebaseMessaging", "Missing wake lock permission, service start may be delayed");
                    }
                    // Status codes: -1 means started, 404 means no matching service, 401 means a
                    // SecurityException, and 402 means the start was refused with
                    // IllegalStateException.
                    if (serviceName != null) {
                        return -1;
                    }
                    Log.e("FirebaseMessaging", "Error while delivering the message: ServiceIntent not found.");
                    return 404;
                } catch (SecurityException e) {
                    Log.e("FirebaseMessaging", "Error while delivering the message to the serviceIntent", e);
                    return 401;
                } catch (IllegalStateException e2) {
                    Log.e("FirebaseMessaging", "Failed to start service while in background: " + e2);
                    return 402;
                }
            }
            case 2: {
                LottieAnimationView animationView = (LottieAnimationView) this.first;
                String assetName = (String) this.second;
                FailureListener failureListener = LottieAnimationView.i0;
                // When d0 is false, the third argument is null. Otherwise it is "asset_" plus the
                // asset name; for example, "intro.json" gives "asset_intro.json".
                if (!animationView.d0) {
                    return CompositionFactory.fromAsset(animationView.getContext(), assetName, null);
                }
                Context context2 = animationView.getContext();
                HashMap hashMap = CompositionFactory.taskCache;
                return CompositionFactory.fromAsset(context2, assetName, "asset_" + assetName);
            }
            default: {
                WorkerOutcome outcome = (WorkerOutcome) this.first;
                androidx.work.impl.d wrapper = (androidx.work.impl.d) this.second;
                String workSpecId = wrapper.c;
                WorkSpecStore workSpecStore = wrapper.i;
                WorkInfo$State workInfo$State = WorkInfo$State.ENQUEUED;
                boolean rescheduled = false;
                // A finished outcome is applied only if the stored state is RUNNING. A null state
                // is ignored. A state whose a() is false is passed to wrapper.a with -512 and
                // reported as rescheduled. A state whose a() is true is left alone.
                if (outcome instanceof FinishedOutcome) {
                    WorkerResult result = ((FinishedOutcome) outcome).result;
                    WorkInfo$State currentState = workSpecStore.getState(workSpecId);
                    wrapper.h.A().i(workSpecId);
                    if (currentState != null) {
                        if (currentState == WorkInfo$State.RUNNING) {
                            String tag = androidx.work.impl.e.a;
                            WorkSpecRecord workSpec = wrapper.a_2;
                            String description = wrapper.l;
                            if (result instanceof SuccessResult) {
                                Logger2.get().info(tag, "Worker result SUCCESS for ".concat(description));
                                // A periodic success goes to wrapper.b instead of SUCCEEDED. A
                                // one-off success stores SUCCEEDED and the output, then checks
                                // dependents.
                                if (workSpec.isPeriodic()) {
                                    wrapper.b();
                                } else {
                                    workSpecStore.setState(WorkInfo$State.SUCCEEDED, workSpecId);
                                    androidx.work.a outputData = ((SuccessResult) result).outputData;
                                    workSpecStore.setOutput(workSpecId, outputData);
                                    // One timestamp is taken, so every dependent enqueued in this
                                    // pass gets the same last-enqueue time.
                                    long currentTimeMillis = System.currentTimeMillis();
                                    gestureOwner dependencyDao = wrapper.j;
                                    for (String dependentId : (ArrayList<String>) dependencyDao.getDependents(workSpecId)) {
                                        // Only BLOCKED dependents are checked. The query's
                                        // COUNT(*)=0 gives 1 when no prerequisite has a state
                                        // other than 2, so a non-zero first column means the
                                        // dependent is unblocked.
                                        if (workSpecStore.getState(dependentId) == WorkInfo$State.BLOCKED) {
                                            SqlQuery query = SqlQuery.acquire(1, "SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");
                                            query.bindString(1, dependentId);
                                            androidx.room.d database = (WorkDatabase_Impl) dependencyDao.database;
                                            database.b();
                                            boolean unblocked;
                                            Cursor cursor = androidx.room.util.a.e(database, query, false);
                                            try {
                                                unblocked = cursor.moveToFirst() && cursor.getInt(0) != 0;
                                            } finally {
                                                // The cursor is closed and the query released even
                                                // if reading throws, so the pooled query is always
                                                // returned.
                                                cursor.close();
                                                query.release();
                                            }
                                            if (unblocked) {
                                                String tag2 = androidx.work.impl.e.a;
                                                Logger2.get().info(tag2, "Setting status to enqueued for ".concat(dependentId));
                                                // An unblocked dependent moves to ENQUEUED with the
                                                // shared enqueue time; others stay BLOCKED.
                                                workSpecStore.setState(workInfo$State, dependentId);
                                                workSpecStore.setLastEnqueueTime(currentTimeMillis, dependentId);
                                            }
                                        }
                                    }
                                }
                            } else if (result instanceof RetryResult) {
                                Logger2.get().info(tag, "Worker result RETRY for ".concat(description));
                                // A retry passes -256 to wrapper.a and reports the work as
                                // rescheduled.
                                wrapper.a(-256);
                                rescheduled = true;
                            } else {
                                Logger2.get().info(tag, "Worker result FAILURE for ".concat(description));
                                if (workSpec.isPeriodic()) {
                                    wrapper.b();
                                } else {
                                    // A null result fails both instanceof checks and arrives here.
                                    // It is replaced with a fresh FailureResult before wrapper.d
                                    // is called.
                                    if (result == null) {
                                        result = new FailureResult();
                                    }
                                    wrapper.d(result);
                                }
                            }
                        } else if (!currentState.a()) {
                            wrapper.a(-512);
                            rescheduled = true;
                        }
                    }
                } else if (outcome instanceof FailedOutcome) {
                    // A failed outcome goes straight to wrapper.d without reading the stored
                    // state.
                    wrapper.d(((FailedOutcome) outcome).result);
                } else {
                    // Only the three outcome types are handled; anything else calls
                    // Unreachable.fail.
                    if (!(outcome instanceof ResetOutcome)) {
                        Unreachable.fail();
                        return null;
                    }
                    int reason = ((ResetOutcome) outcome).reason;
                    WorkInfo$State currentState = workSpecStore.getState(workSpecId);
                    // A missing state, or one whose a() is true, is only logged. Otherwise the
                    // work goes back to ENQUEUED with the stop reason, markScheduled gets -1, and
                    // the result is true.
                    if (currentState == null || currentState.a()) {
                        String tag = androidx.work.impl.e.a;
                        Logger2.get().debug(tag, "Status for " + workSpecId + " is " + currentState + " ; not doing any work");
                    } else {
                        String tag = androidx.work.impl.e.a;
                        Logger2.get().debug(tag, "Status for " + workSpecId + " is " + currentState + "; not doing any work and rescheduling for later execution");
                        workSpecStore.setState(workInfo$State, workSpecId);
                        workSpecStore.setStopReason(reason, workSpecId);
                        workSpecStore.markScheduled(-1L, workSpecId);
                        rescheduled = true;
                    }
                }
                // True only on the retry, -512 and reset-reschedule paths; every other path
                // returns false.
                return rescheduled;
            }
        }
    }
}
