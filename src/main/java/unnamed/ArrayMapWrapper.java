/*
 * Backs a TagBundle with an android.util.ArrayMap; create() supplies one over a fresh empty map.
 */
package unnamed;

import android.util.ArrayMap;

public final class ArrayMapWrapper extends TagBundle {
    public static ArrayMapWrapper create() {
        return new ArrayMapWrapper(new ArrayMap());
    }

    public ArrayMapWrapper(ArrayMap arrayMap) {
        super(arrayMap);
    }
}
