/*
 * Re-invocable composition callback: it stores an id, an int, a Modifier2, a composable lambda and
 * two int flag words, and each invoke renders them again through AtomicUpdaterBase.render with the
 * Composer it is given.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableContentInvoker implements Function2 {
    public final int dirty1;
    public final int dirty;
    public final Modifier2 state;
    public final ComposableLambdaImpl content;
    public final int startRestartGroup;
    public final int id;

    public ComposableContentInvoker(int i, int i2, Modifier2 modifier2, ComposableLambdaImpl content, int i3, int i4) {
        this.id = i;
        this.startRestartGroup = i2;
        this.state = modifier2;
        this.content = content;
        this.dirty = i3;
        this.dirty1 = i4;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // ORs the lowest bit into the stored dirty flags, runs them through updateChangedFlags and
        // passes the result as render's flags argument, while dirty1 goes through unchanged.
        int startRestartGroup = RecomposeScopeImplKt.updateChangedFlags(this.dirty | 1);
        AtomicUpdaterBase.render(this.id, this.startRestartGroup, this.state, this.content, composer, startRestartGroup, this.dirty1);
        return Unit.INSTANCE;
    }
}
