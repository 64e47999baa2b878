/*
 * Restart callback that calls TintedBox again with the modifier, width, color and default flags
 * captured at construction, and ignores the changed argument it is given.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LazyLayoutLambda implements Function2 {
   public final Modifier modifier;
   public final float width;
   public final long color;
   public final int changed;
   public final int changedDefault;

   public LazyLayoutLambda(Modifier modifier, float width, long color, int changed, int changedDefault) {
      this.modifier = modifier;
      this.width = width;
      this.color = color;
      this.changed = changed;
      this.changedDefault = changedDefault;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // The saved changed flags get their lowest bit set before updateChangedFlags, while
      // changedDefault is passed through unchanged.
      int dirty = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      ComposeUiUtils.TintedBox(this.modifier, this.width, this.color, composer, dirty, this.changedDefault);
      return Unit.INSTANCE;
   }
}
