/*
 * Two-argument function that calls one of two composable render targets with the two stored
 * lambdas. The variant chosen at construction picks the target. The changed flags are recomputed
 * from the stored value on every call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker2 implements Function2 {
    public final int variant;
    public final Function0 $primaryLambda;
    public final Function0 $secondaryLambda;
    public final int $changed;

    public ComposableInvoker2(Function0 $primaryLambda, Function0 $secondaryLambda, int $changed, int variant) {
        this.variant = variant;
        this.$primaryLambda = $primaryLambda;
        this.$secondaryLambda = $secondaryLambda;
        this.$changed = $changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variant 0 goes to ComposableLambdaInvoker.render, and every other variant value takes
        // the default branch.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // OR-ing 1 sets the lowest bit before the runtime updates the flags; for example,
                // a stored $changed of 6 becomes 7 first.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                ComposableLambdaInvoker.render(this.$primaryLambda, this.$secondaryLambda, composer, flags);
                return Unit.INSTANCE;
            default:
                Composer otherComposer = (Composer) obj;
                ((Integer) obj2).intValue();
                int otherFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                androidx.datastore.preferences.protobuf.n.d(this.$primaryLambda, this.$secondaryLambda, otherComposer, otherFlags);
                return Unit.INSTANCE;
        }
    }
}
