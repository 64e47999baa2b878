/*
 * A binder stub that takes a Bundle sent with transaction code 2 and passes it to the subclass's
 * onBundleReceived. The descriptor string is passed up to BinderBase.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class BundleCallbackStub extends BinderBase {
    public abstract void onBundleReceived(Bundle bundle);

    @Override
    public final boolean onTransact(int transactionCode, Parcel data, Parcel reply, int flags) {
        // Code 2 reads the Bundle and calls ParcelUtils.enforceNoData on the parcel before calling
        // the subclass. Any other code returns false, which the binder layer treats as not
        // handled.
        if (transactionCode == 2) {
            Parcelable.Creator<Bundle> bundleCreator = Bundle.CREATOR;
            Bundle bundle = (Bundle) ParcelUtils.readObject(data);
            ParcelUtils.enforceNoData(data);
            onBundleReceived(bundle);
            return true;
        }
        return false;
    }

    public BundleCallbackStub(String str) {
        super(str);
    }
}
