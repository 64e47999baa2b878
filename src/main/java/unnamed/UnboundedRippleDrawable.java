/*
 * RippleDrawable that reports itself as projected only while its own dirty bounds are being
 * computed, and only when it is unbounded.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;

public final class UnboundedRippleDrawable extends RippleDrawable {
    public final boolean bounded;
    public Color2 color;
    public boolean projected;
    public Integer radius;

    public UnboundedRippleDrawable(boolean bounded) {
        // When bounded, a ColorDrawable is passed as the mask layer; when unbounded, no mask is
        // passed.
        super(ColorStateList.valueOf(-16777216), null, bounded ? new ColorDrawable(-1) : null);
        this.bounded = bounded;
    }

    @Override
    public final Rect getDirtyBounds() {
        if (!this.bounded) {
            // projected is raised just for the super call, so any isProjected check made inside
            // that call sees true for an unbounded ripple.
            this.projected = true;
        }
        Rect dirtyBounds = super.getDirtyBounds();
        // Lowered again before returning, so isProjected reports false outside getDirtyBounds.
        this.projected = false;
        return dirtyBounds;
    }


    @Override
    public final boolean isProjected() {
        return this.projected;
    }
}
