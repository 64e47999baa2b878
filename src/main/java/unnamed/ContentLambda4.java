/*
 * Composable content lambda with two variants chosen by kind. Kind 0 renders a model list section
 * from a ModelList holder; any other kind renders a tools section from an AiTools2 holder. Both
 * variants remember a ContextCallback built from the content function and context, and rebuild it
 * only when either of those changes or nothing is stored yet. The callback is passed to the
 * section composable along with the stored close, select, wrapped and config values. When Compose
 * reports no relevant change and allows skipping, the group is skipped.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import android.content.Context;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda4 implements TripleArgFunction {

   public final int kind;
   public final ToolGroup holder;
   public final Function2 content;
   public final Context context;
   public final Function0 onClose;
   public final Function1 onSelect;
   public final TripleArgFunction wrapped;
   public final MoreAction config;


   public ContentLambda4(ToolGroup holder, Function2 content, Context context, Function0 onClose, Function1 onSelect, TripleArgFunction wrapped, MoreAction config, int kind) {
      this.kind = kind;
      this.holder = holder;
      this.content = content;
      this.context = context;
      this.onClose = onClose;
      this.onSelect = onSelect;
      this.wrapped = wrapped;
      this.config = config;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      int kind = this.kind;
      Object empty = Composer.Companion.getEmpty();
      Context context = this.context;
      Function2 content = this.content;
      ToolGroup holder = this.holder;
      switch(kind) {
      case 0: {
         ModelList models = (ModelList)holder;
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         // The body is skipped only when the changed flags masked with 17 equal 16 and the
         // composer may skip; otherwise the section is emitted again.
         if(((changed & 17) != 16 || !composer.getSkipping())) {
            List items = models.items;
            // A non-short-circuit OR makes both change checks always run. The composer consumes a
            // slot for each call, so skipping one would misalign the remembered values that
            // follow.
            boolean invalid = composer.changed(content) | composer.changedInstance(context);
            Object callback = composer.rememberedValue();
            if(invalid || callback == empty) {
               // The two branches' callbacks differ only in the trailing int, 2 here and 5 in the
               // tools branch.
               callback = new ContextCallback(content, context, 2);
               composer.updateRememberedValue(callback);
            }

            // Apart from the items list and the remembered callback, both sections receive the
            // same arguments.
            ModelSectionUtils.ModelSection(items, (Function1)callback, this.onClose, null, null, this.onSelect, this.wrapped, this.config, composer, 0, 24);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      default: {
         AiTools2 tools = (AiTools2)holder;
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         // Same skip rule as the model list branch.
         if(((changed & 17) != 16 || !composer.getSkipping())) {
            List items = tools.items;
            boolean invalid = composer.changed(content) | composer.changedInstance(context);
            Object callback = composer.rememberedValue();
            if(invalid || callback == empty) {
               callback = new ContextCallback(content, context, 5);
               composer.updateRememberedValue(callback);
            }

            SourceMapper.AiToolsSection(items, (Function1)callback, this.onClose, null, null, this.onSelect, this.wrapped, this.config, composer, 0, 24);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      }
   }
}
