/*
 * Binder interface marker; implementers must supply asBinder from IInterface.
 */
package unnamed;

import android.os.IInterface;

public interface ServiceInterface extends IInterface {
}
