/*
 * Forwards a hotspot position, unchanged, to the view's drawableHotspotChanged.
 */
package unnamed;

import android.view.View;

public abstract class ViewHotspotUtils {
    public static void setHotspot(View view, float f, float f2) {
        view.drawableHotspotChanged(f, f2);
    }
}
