/*
 * Composable callback that renders ProgressFrameContent again, each time it is invoked, with the
 * captured state, start time, alpha, duration, repeat and offset.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressFrameInvoker implements Function2 {
    public final float alpha;
    public final long duration;
    public final int repeat;
    public final ModifierElement state;
    public final long startTime;
    public final float offset;

    public ProgressFrameInvoker(ModifierElement modifierElement, long j, float f, long j2, int i, float f2, int i2) {
        this.state = modifierElement;
        this.startTime = j;
        this.alpha = f;
        this.duration = j2;
        this.repeat = i;
        this.offset = f2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerScope composer = (ComposerScope) obj;
        ((Integer) obj2).intValue();
        // The change flags passed to render come from updateChangedFlags on a fixed constant, not
        // from the second argument.
        int y = ComposeFlags.updateChangedFlags(391);
        ModifierElement modifierElement = this.state;
        ProgressFrameContent.render(modifierElement, this.startTime, this.alpha, this.duration, this.repeat, this.offset, composer, y);
        return Unit.INSTANCE;
    }
}
