/*
 * Declares one operation that writes a value into a Bundle under a given key.
 */
package unnamed;

import android.os.Bundle;

public interface BundleValueStorer {
    void storeValue(Bundle bundle, String key);
}
