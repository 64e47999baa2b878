/*
 * Function1 adapter for a limits counter view: invoke ignores its argument, runs the view's
 * onUpgradeClick callback and returns Unit as a Kotlin function must.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.view.LimitsCounterView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LimitsCounterCallback implements Function1 {
   /**
    * Used only to choose a switch branch in invoke.
    */
   public final int kind;
   public final LimitsCounterView counterView;

   public LimitsCounterCallback(LimitsCounterView counterView, int kind) {
      this.kind = kind;
      this.counterView = counterView;
   }

   @Override
   public final Object invoke(Object view) {
      // Every kind forwards the click to the same callback.
      switch (this.kind) {
         case 0: {
            this.counterView.onUpgradeClick.invoke();
            return Unit.INSTANCE;
         }
         default: {
            this.counterView.onUpgradeClick.invoke();
            return Unit.INSTANCE;
         }
      }
   }
}
