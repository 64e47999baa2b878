/*
 * Builds one shared CameraZoomHelper when the class loads. Its delegate, cropRegion, holder and
 * savedRect fields are each set from a separate call to kotlin.collections.b.c().
 */
package unnamed;

import java.util.Map;

public abstract class DefaultMapsHolder {
    public static final CameraZoomHelper DEFAULT_MAPS;

    static {
        final Map d = kotlin.collections.b.c();
        final Map d2 = kotlin.collections.b.c();
        final Map d3 = kotlin.collections.b.c();
        kotlin.collections.b.c();
        final Map d5 = kotlin.collections.b.c();
        final CameraZoomHelper helper = new CameraZoomHelper();
        final CameraZoomHelper helper2 = helper;
        helper2.delegate = d;
        helper2.cropRegion = d2;
        helper2.holder = d3;
        helper2.savedRect = d5;
        DEFAULT_MAPS = helper2;
    }
}
