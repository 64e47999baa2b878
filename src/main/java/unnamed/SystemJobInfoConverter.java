/*
 * Holds the component name of WorkManager's SystemJobService. The name is built from the
 * application context rather than the context passed in, and a log tag is derived once for the
 * class.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;

public final class SystemJobInfoConverter {

    public static final String TAG = Logger2.tagWithPrefix("SystemJobInfoConverter");

    public final ComponentName serviceComponent;

    public SystemJobInfoConverter(Context context, TypefaceCompatApi29Impl clock) {
        context = context.getApplicationContext();
        serviceComponent = new ComponentName(context, SystemJobService.class);
    }
}
