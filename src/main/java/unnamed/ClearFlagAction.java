/*
 * Zero-argument Kotlin function that sets enabled to false on its AnimationBounds target and
 * returns Unit. Both switch branches do the same thing, so the value of kind does not change the
 * result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearFlagAction implements Function0 {
    public final int kind;
    public final AnimationBounds target;

    public ClearFlagAction(AnimationBounds animationBounds, int kind) {
        this.kind = kind;
        this.target = animationBounds;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        AnimationBounds animationBounds = this.target;
        switch (kind) {
            case 0:
                animationBounds.enabled = false;
                return Unit.INSTANCE;
            default:
                animationBounds.enabled = false;
                return Unit.INSTANCE;
        }
    }
}
