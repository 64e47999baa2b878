/*
 * An EdgeEffect that stores the context's display density and sets pullDistance to zero before
 * each pull, absorb or release goes on to the platform effect.
 */
package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

public final class ScrollEdgeEffect extends EdgeEffect {
    public final float density;
    public float pullDistance;

    public ScrollEdgeEffect(Context context) {
        super(context);
        // The density is read once here, so a later density change on the context is not picked
        // up.
        this.density = FlowUtils2.getDensity(context).density * 1.0f;
    }

    @Override
    public final void onAbsorb(int velocity) {
        this.pullDistance = 0.0f;
        super.onAbsorb(velocity);
    }

    @Override
    public final void onPull(float deltaDistance) {
        this.pullDistance = 0.0f;
        super.onPull(deltaDistance);
    }

    @Override
    public final void onPull(float deltaDistance, float displacement) {
        this.pullDistance = 0.0f;
        super.onPull(deltaDistance, displacement);
    }

    @Override
    public final void onRelease() {
        this.pullDistance = 0.0f;
        super.onRelease();
    }
}
