/*
 * Stores every argument of one text-rendering call so the call can be replayed. invoke forwards
 * the stored values and the supplied Composer to TaskAwaiter.render and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RecomposeBlock implements Function2 {
   public final ContentState owner;
   public final Modifier2 navigator;
   public final long color;
   public final StyleSpec style;
   public final int overflow;
   public final boolean softWrap;
   public final int maxLines;
   public final int minLines;
   public final Function1 onLayout;
   public final TextStyleConfig styleConfig;
   public final Object[] args;
   /**
    * Changed bit flags from the original call; they are adjusted on each replay, not reused as is.
    */
   public final int changed;
   public final int defaults;

   public RecomposeBlock(ContentState owner, Modifier2 navigator, long color, StyleSpec style, int overflow, boolean softWrap, int maxLines, int minLines, Function1 onLayout, TextStyleConfig styleConfig, Object[] args, int changed, int defaults) {
      this.owner = owner;
      this.navigator = navigator;
      this.color = color;
      this.style = style;
      this.overflow = overflow;
      this.softWrap = softWrap;
      this.maxLines = maxLines;
      this.minLines = minLines;
      this.onLayout = onLayout;
      this.styleConfig = styleConfig;
      this.args = args;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composer, Object changedArg) {
      ((Integer)changedArg).getClass();
      // changed | 1 forces bit 0 on before updateChangedFlags; for example, a stored value of 6
      // becomes 7. The second invoke argument is only checked as an Integer and otherwise unused.
      TaskAwaiter.render(this.owner, this.navigator, this.color, this.style, this.overflow, this.softWrap, this.maxLines, this.minLines, this.onLayout, this.styleConfig, this.args, (Composer)composer, ComposeChangedFlags.updateChangedFlags(this.changed | 1), this.defaults);
      return Unit.INSTANCE;
   }
}
