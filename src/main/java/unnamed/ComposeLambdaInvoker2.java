/*
 * Restarts one of five composables with a stored modifier, content and change flags when called
 * with a composer. The variant field picks the target. Every branch ORs the low bit into the
 * stored flags, passes them through ComposeFlags.updateChangedFlags, and returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaInvoker2 implements Function2 {
   public final int variant;
   public final int changed;
   public final Modifier2 modifier;
   public final androidx.compose.runtime.internal.a content;

   public ComposeLambdaInvoker2(Modifier2 modifier, androidx.compose.runtime.internal.a content, int changed, int variant) {
      this.variant = variant;
      this.modifier = modifier;
      this.content = content;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object forceArg) {
      int variant = this.variant;
      int changed = this.changed;
      androidx.compose.runtime.internal.a content = this.content;
      Modifier2 modifier = this.modifier;
      // A second argument that is not an Integer fails the cast, and a null one fails the getClass
      // call with a NullPointerException.
      ComposerInstance composer = (ComposerInstance)composerArg;
      ((Integer)forceArg).getClass();
      switch (variant) {
         case 0:
            LayoutComposables.primaryLayout(modifier, content, composer, ComposeFlags.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
         case 1:
            LayoutComposables.secondaryLayout(modifier, content, composer, ComposeFlags.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
         case 2:
            SectionComposables.section(modifier, content, composer, ComposeFlags.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
         case 3:
            ContainerComposables.outerContainer(modifier, content, composer, ComposeFlags.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
         // Covers variant 4 and any other value outside 0 to 3.
         default:
            ContainerComposables.innerContainer(modifier, content, composer, ComposeFlags.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
      }
   }
}
