/*
 * Captures the arguments of one ClipboardManagerHolder.restartableContent call so it can be
 * invoked again as a Function2 that takes a Composer and a changed int. Each invoke replays all
 * stored values with the given composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RestartableComposable implements Function2 {
   public RestartableComposable(ImageDescription text, String title, String subtitle, int maxLines, int minLines, boolean enabled, Function1 onClick, Function2 content, Function1 onValueChange, int changed, int changedBits) {
      this.text = text;
      this.title = title;
      this.subtitle = subtitle;
      this.maxLines = maxLines;
      this.minLines = minLines;
      this.enabled = enabled;
      this.onClick = onClick;
      this.content = content;
      this.onValueChange = onValueChange;
      this.changed = changed;
      this.changedBits = changedBits;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      // The lowest bit is set on the captured changed flags before updateChangedFlags adjusts them
      // for the replayed call; changedBits is passed through as it is.
      int i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      ClipboardManagerHolder.restartableContent(
         this.text,
         this.title,
         this.subtitle,
         this.maxLines,
         this.minLines,
         this.enabled,
         this.onClick,
         this.content,
         this.onValueChange,
         composer,
         i,
         this.changedBits
      );
      // Returns Unit, since the call is made only for its effect on the composition.
      return Unit.INSTANCE;
   }

   public final ImageDescription text;
   public final String title;
   public final String subtitle;
   public final int maxLines;
   public final int minLines;
   public final boolean enabled;
   public final Function1 onClick;
   public final Function2 content;
   public final Function1 onValueChange;
   public final int changed;
   public final int changedBits;
}
