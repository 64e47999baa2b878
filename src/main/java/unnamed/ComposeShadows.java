/*
 * Two composable functions that share one pattern. Each opens a restart group, works out dirty
 * bits from composer.changed, runs its body only when an input changed or the composer is not
 * skipping, and finally registers a lambda that recomposes it with the same arguments.
 * drawShadowBox remembers a callback tied to the host, wraps shadowModifier with it, and shows a
 * DialogShower whose content is a remembered composable lambda. drawIconBox sizes its modifier and
 * emits a Spacer that carries a drawing function.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public abstract class ComposeShadows {
   /**
    * 25 × 2 / 2.4142137 works out to about 20.71.
    */
   public static final float CORNER_RADIUS = 25.0F * 2.0F / 2.4142137F;

   public static final void drawShadowBox(final ModifierHost modifier, final Modifier shadowModifier, long backgroundColor, Composer composer, final int changed) {
      composer.startRestartGroup(1776202187);
      int dirty = changed;

      // Each argument gets three bits: 4 means changed and 2 means unchanged. The first argument
      // uses mask 14, the second mask 112, and the colour slot is always marked 128.
      dirty = dirty | (composer.changed(modifier) ? 4 : 2);
      dirty |= (composer.changed(shadowModifier) ? 32 : 16);
      dirty |= 128;

      // The body is skipped only when bit 0 is clear, both modifiers report unchanged and the
      // composer is skipping. For example, 2|16|128 = 146 can be skipped, but a changed host gives
      // 4|16|128, whose masked value is 144, so the body runs.
      if (((dirty & 147) != 146 || !composer.getSkipping())) {
         composer.startDefaults();
         // Bit 0 of changed marks a restart pass, which skips the defaults group instead of
         // resetting the colour.
         if ((changed & 1) != 0 && !composer.getSkipping()) {
            composer.skipToGroupEnd();
            // -897 clears the colour slot bits (896), since the colour is not tracked for
            // skipping.
            dirty &= -897;
         } else {
            dirty &= -897;
            // Unspecified packed value.
            backgroundColor = 9205357640488583168L;
         }
         composer.endDefaults();

         int modifierBits = dirty & 14;
         // A new callback is made only when the host changed or nothing has been remembered yet.
         // Otherwise the earlier LambdaDispatch is reused across recompositions.
         boolean hostChanged = modifierBits == 4;
         Object callbackRef = composer.rememberedValue();
         if (hostChanged || callbackRef == EmptyValue.MARKER) {
            callbackRef = new LambdaDispatch(modifier, 7);
            composer.updateRememberedValue(callbackRef);

         }
         Modifier wrappedModifier = ModifierUtils.wrapWithCallback(shadowModifier, false, (Function1) callbackRef);
         DialogShower.show(modifier, ShowerDefaults.DEFAULT, ComposableLambdaKt.rememberComposableLambda(-1653527038, true, new ComposeLambda(backgroundColor, wrappedModifier), composer, 54), composer, modifierBits | 432);
      } else {
         composer.skipToGroupEnd();
      }

      // The colour as this pass used it, after the defaults above.
      final long usedBackgroundColor = backgroundColor;
      ScopeUpdateScope restartScope = composer.endRestartGroup();
      if (restartScope != null) {
         // Passing changed | 1 sends the restarted call down the restart branch of the defaults
         // block.
         restartScope.updateScope((c, f) -> { drawShadowBox(modifier, shadowModifier, usedBackgroundColor, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
      }

   }

   public static final void drawIconBox(final int changed, int defaults, Composer composer, Modifier modifier) {
      composer.startRestartGroup(694251107);

      int defaultBit = defaults & 1;
      // When defaults bit 0 is set, the modifier is treated as unchanged (6 & 3 = 2), so the call
      // can be skipped. A supplied modifier that changed gives 4, which forces the body to run.
      int dirty = defaultBit != 0 ? changed | 6 : (composer.changed(modifier) ? 4 : 2) | changed;

      if (((dirty & 0x3) != 0x2 || !composer.getSkipping())) {
         if (defaultBit != 0) {
            // Substituted for a missing modifier. The restart lambda below captures this value.
            modifier = Modifier.Companion;
         }
         // Size values are CORNER_RADIUS (about 20.71) and 25.
         Modifier sizedModifier = SizeModifiers.withSize(modifier, CORNER_RADIUS, 25f);
         ComposeLambdaDispatcher iconFunction = new ComposeLambdaDispatcher(4);
         androidx.datastore.preferences.protobuf.SpacerKt.Spacer(androidx.compose.ui.b.a(sizedModifier, androidx.compose.ui.platform.p.a, iconFunction), composer, 0);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope restartScope = composer.endRestartGroup();
      if (restartScope != null) {
         // Restarts with the original changed and defaults flags, so default handling repeats on
         // the next pass.
         restartScope.updateScope(new IconBoxUpdate(modifier, changed, defaults, 1));
      }

   }
}
