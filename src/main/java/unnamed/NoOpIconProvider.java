/*
 * IconProvider with no icon: getDrawable returns null and getView always throws
 * UnsupportedOperationException.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

public final class NoOpIconProvider implements IconProvider {
    @Override
    public final Drawable getDrawable() {
        return null;
    }

    @Override
    public final View getView() {
        throw new UnsupportedOperationException();
    }
}
