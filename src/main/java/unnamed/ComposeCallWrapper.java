/*
 * Replays one AsyncImageContent call. It stores every argument, and invoke passes them with the
 * supplied composer back to ChatUiUtils.AsyncImageContent, after converting the two stored change
 * masks through ViewFinder.changedFlags, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeCallWrapper implements Function2 {
    public final AsyncImageModel state;
    public final ModifierElement modifier;
    public final Function1 transform;
    public final Function1 onState;
    public final OffsetAligner alignment;
    public final LongCombiner scaling;
    public final ColorTint tint;
    public final int quality;
    /**
     * Change and defaults masks from the original call, kept raw and converted only when invoke
     * runs.
     */
    public final int changed;
    public final int defaultsChanged;

    public ComposeCallWrapper(AsyncImageModel state, ModifierElement modifier, Function1 transform, Function1 onState, OffsetAligner alignment, LongCombiner scaling, ColorTint tint, int quality, int changed, int defaultsChanged) {
        this.state = state;
        this.modifier = modifier;
        this.transform = transform;
        this.onState = onState;
        this.alignment = alignment;
        this.scaling = scaling;
        this.tint = tint;
        this.quality = quality;
        this.changed = changed;
        this.defaultsChanged = defaultsChanged;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is cast and unboxed, but its value takes no part in the call.
        ComposeScope composer = (ComposeScope) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set before conversion, so the replayed call always receives it even if the
        // stored mask lacks it.
        int changedFlags = ViewFinder.changedFlags(this.changed | 1);
        int changedFlags2 = ViewFinder.changedFlags(this.defaultsChanged);
        ChatUiUtils.AsyncImageContent(this.state, this.modifier, this.transform, this.onState, this.alignment, this.scaling, this.tint, this.quality, composer, changedFlags, changedFlags2);
        return Unit.INSTANCE;
    }
}
