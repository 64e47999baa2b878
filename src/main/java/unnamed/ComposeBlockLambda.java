/*
 * Deferred composable call: each constructor captures the arguments for one of three composable
 * functions and records which one in mode, and invoke later replays that call with the composer it
 * receives. Mode 0 calls UiHelpers.TooltipPopup, mode 1 calls LabeledRow.Content, and mode 2 calls
 * PopupComposables.PopupBox. The Object fields are shared slots whose real type depends on mode,
 * so each branch of invoke casts them back to exactly what its constructor stored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeBlockLambda implements Function2 {
   /**
    * 0, 1 or 2, fixed by the constructor used; invoke's default branch serves 2.
    */
   public final int mode;
   public final Object subject;
   public final BaseResolver content;
   public final Object style;
   public final boolean enabled;
   public final Object modifier;
   public final Object extra;
   /**
    * Change bits captured at construction; invoke always sends them on with bit 0 set.
    */
   public final int changed;

   public ComposeBlockLambda(PopupPlacement subject, androidx.compose.material3.n style, CoroutineContextHolder modifier, boolean enabled, ItemSelectionState extra, androidx.compose.runtime.internal.a content, int changed) {
      this.mode = 0;
      this.subject = subject;
      this.style = style;
      this.modifier = modifier;
      this.enabled = enabled;
      this.extra = extra;
      this.content = content;
      this.changed = changed;
   }

   /**
    * Told apart from the first constructor by its ModifierElement and second content parameter
    * types.
    */
   public ComposeBlockLambda(PopupPlacement subject, androidx.compose.runtime.internal.a content, androidx.compose.material3.n style, ModifierElement modifier, boolean enabled, androidx.compose.runtime.internal.a extra, int changed) {
      this.mode = 2;
      this.subject = subject;
      this.content = content;
      this.style = style;
      this.modifier = modifier;
      this.enabled = enabled;
      this.extra = extra;
      this.changed = changed;
   }

   public ComposeBlockLambda(String subject, boolean enabled, LabeledRowStyle style, ModifierElement modifier, TripleArgFunction extra, Function0 content, int changed) {
      this.mode = 1;
      this.subject = subject;
      this.enabled = enabled;
      this.style = style;
      this.modifier = modifier;
      this.extra = extra;
      // The Function0 passed in must also be a BaseResolver, or this cast fails at construction.
      this.content = (BaseResolver)content;
      this.changed = changed;
   }

   @Override
   public Object invoke(Object composer, Object changedFlags) {
      switch(this.mode) {
      case 0: {
         PopupPlacement placement = (PopupPlacement)this.subject;
         androidx.compose.material3.n style = (androidx.compose.material3.n)this.style;
         CoroutineContextHolder holder = (CoroutineContextHolder)this.modifier;
         ItemSelectionState selection = (ItemSelectionState)this.extra;
         androidx.compose.runtime.internal.a content = (androidx.compose.runtime.internal.a)this.content;
         CompositionHandle handle = (CompositionHandle)composer;
         ((Integer)changedFlags).intValue();
         // changed | 1 forces bit 0 on, so 6 becomes 7 and 7 stays 7, before the value passes
         // through ViewFinder.updateChangedFlags.
         UiHelpers.TooltipPopup(placement, style, holder, this.enabled, selection, content, handle, ViewFinder.updateChangedFlags(this.changed | 1));
         break;
      }
      case 1: {
         String text = (String)this.subject;
         LabeledRowStyle style = (LabeledRowStyle)this.style;
         ModifierElement modifier = (ModifierElement)this.modifier;
         TripleArgFunction trailing = (TripleArgFunction)this.extra;
         Function0 onClick = (Function0)this.content;
         CompositionHandle handle = (CompositionHandle)composer;
         ((Integer)changedFlags).intValue();
         LabeledRow.Content(text, this.enabled, style, modifier, trailing, onClick, handle, ViewFinder.updateChangedFlags(this.changed | 1));
         break;
      }
      // Mode 2 lands here.
      default: {
         PopupPlacement placement = (PopupPlacement)this.subject;
         androidx.compose.runtime.internal.a content = (androidx.compose.runtime.internal.a)this.content;
         androidx.compose.material3.n style = (androidx.compose.material3.n)this.style;
         ModifierElement modifier = (ModifierElement)this.modifier;
         androidx.compose.runtime.internal.a extra = (androidx.compose.runtime.internal.a)this.extra;
         CompositionHandle handle = (CompositionHandle)composer;
         ((Integer)changedFlags).intValue();
         PopupComposables.PopupBox(placement, content, style, modifier, this.enabled, extra, handle, ViewFinder.updateChangedFlags(this.changed | 1));
      }
      }

      return Unit.INSTANCE;
   }
}
