/*
 * Restart lambda that Compose calls to recompose this scope. It re-invokes ActionEvent.render with
 * the modifier, click callback, shape, color and enabled flag captured at construction, together
 * with the current composer. The two flag words are kept so that the rerun sees the same
 * parameter-change state.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker3 implements Function2 {
  public final Modifier $modifier;
  public final Function0       $onClick;
  public final FlowBuilder     $shape;
  public final long            $color;
  public final int             $changed;
  public final boolean         $enabled;
  public final int             $$changed1;

  public ComposableInvoker3(Modifier modifierElement, Function0 function0, FlowBuilder flowBuilder, long j, boolean z, int i, int i2) {
    this.$modifier = modifierElement;
    this.$onClick = function0;
    this.$shape = flowBuilder;
    this.$color = j;
    this.$enabled = z;
    this.$changed = i;
    this.$$changed1 = i2;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    // OR-ing 1 into the saved flags before updateChangedFlags marks the call as a forced
    // recomposition, while the second flag word passes through unchanged.
    ActionEvent.render(this.$modifier, this.$onClick, this.$shape, this.$color, this.$enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$$changed1);
    return Unit.INSTANCE;
  }
}
