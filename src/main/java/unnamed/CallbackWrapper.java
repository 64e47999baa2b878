/*
 * Adapts one Function1 to both OnSuccessListener and CorruptionRecovery, so a success result and a
 * CorruptionException reach the same callback. Only handleCorruption hands back what the callback
 * returns.
 */
package unnamed;

import androidx.datastore.core.CorruptionException;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

public final class CallbackWrapper implements OnSuccessListener, CorruptionRecovery {
    public final Function1 callback;

    public CallbackWrapper(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public Object handleCorruption(CorruptionException t) {
        return this.callback.invoke(t);
    }

    @Override
    public void onSuccess(Object result) {
        this.callback.invoke(result);
    }
}
