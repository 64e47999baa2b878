/*
 * Binder stub that, for transaction code 2, reads one typed Bundle from the incoming parcel, runs
 * the parcel check and passes the Bundle to the subclass's handleBundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class BundleCallbackStub2 extends BinderStubBase {
    public abstract void handleBundle(Bundle bundle);

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code == 2) {
            Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
            Bundle bundle = (Bundle) ParcelHelper.readTypedObject(data);
            ParcelHelper.enforceNoDataAvail(data);
            handleBundle(bundle);
            return true;
        }
        // Any code other than 2 is reported as not handled and leaves the parcels unread.
        return false;
    }

    public BundleCallbackStub2(String str) {
        super(str);
    }
}
