/*
 * Supplies one context-bound object, chosen by index each time it is invoked. Index 0 comes from a
 * consent SDK call chain. Indices 1 and 2 are data stores named findo_data_store and
 * backup_datastore. Indices 3 and 4 are data store files under the aqs folder. Any other index
 * yields the notification system service.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

import com.google.android.gms.internal.consent_sdk.zza;

import kotlin.jvm.functions.Function0;

public final class ServiceProviderLambda implements Function0 {
    public final int index;
    public final Context context;

    public ServiceProviderLambda(Context context, int index) {
        this.index = index;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return zza.zza(this.context).zzb();
            case 1:
                return CameraLogger.createDataStore(this.context, "findo_data_store");
            case 2:
                return CameraLogger.createDataStore(this.context, "backup_datastore");
            case 3:
                return SparseArrayUtil.dataStoreFile(this.context, "aqs/sessionConfigsDataStore.data");
            case 4:
                return SparseArrayUtil.dataStoreFile(this.context, "aqs/sessionDataStore.data");
            default:
                Object systemService = this.context.getSystemService("notification");
                // Calling getClass throws if getSystemService returned null, so a
                // NotificationManager is never returned as null.
                systemService.getClass();
                return (NotificationManager)systemService;
        }
    }
}
