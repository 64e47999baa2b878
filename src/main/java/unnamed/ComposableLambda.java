/*
 * Restart lambda for a composable draw call. It stores the arguments of one SparseArrayUtil.draw
 * call and, when invoked with a Composer, repeats that call with the same stored arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda implements Function2
{
    public final boolean enabled;
    public final float value;
    public final Modifier content;
    public final int changed;
    public final int defaultFlags;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        // Sets bit 0 of the stored change flags and passes them through updateChangedFlags before
        // redrawing, as Compose restart lambdas do.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SparseArrayUtil.draw(this.enabled, this.value, this.content, composer, updatedChanged, this.defaultFlags);
        return Unit.INSTANCE;
    }

    public ComposableLambda(final boolean enabled, final float n, final Modifier content, final int changed, final int defaultFlags) {
        this.enabled = enabled;
        this.value = n;
        this.content = content;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }
}
