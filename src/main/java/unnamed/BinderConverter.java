/*
 * Declares one method that turns an IBinder into an interface object, typed as Object.
 */
package unnamed;

import android.os.IBinder;

public interface BinderConverter {
    public abstract Object toInterface(IBinder binder);
}
