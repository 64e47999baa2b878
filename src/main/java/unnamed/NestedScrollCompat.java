/*
 * Picks a scroll listener once, at construction. API 35 and newer wrap the view in
 * ScrollListenerApi35, and older levels get a TypefaceCompatApi29Impl built with 8.
 */
package unnamed;

import android.os.Build;

import androidx.core.widget.NestedScrollView;

public final class NestedScrollCompat {
    public final ScrollListener impl;

    public NestedScrollCompat(NestedScrollView nestedScrollView) {
        if (Build.VERSION.SDK_INT >= 35) {
            this.impl = new ScrollListenerApi35(nestedScrollView);
        } else {
            this.impl = new TypefaceCompatApi29Impl(8);
        }
    }
}
