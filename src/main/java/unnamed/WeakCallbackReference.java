/*
 * Refers to an object only weakly, so holding this reference does not keep the object from being
 * garbage collected.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakCallbackReference extends WeakReference<Object> {
    public WeakCallbackReference(Object obj) {
        super(obj);
    }
}
