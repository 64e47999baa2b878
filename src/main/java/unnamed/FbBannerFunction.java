/*
 * No-argument function whose action depends on kind. Kind 0 wraps the fragment's view-model state
 * in a state holder. Any other kind passes the fragment and its app package name to
 * NavigatorUtilKt.openPlayStore and returns Unit.
 */
package unnamed;

import android.content.Context;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.fbbanner.FbBannerFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FbBannerFunction implements Function0
{
   public final int kind;
   
   public final FbBannerFragment fragment;
   
   public FbBannerFunction(FbBannerFragment fragment, int i)
   {
      this.kind     = i;
      this.fragment = fragment;
   }
   
   @Override
   public final Object invoke()
   {
      FbBannerFragment fragment = this.fragment;
      switch (this.kind)
      {
         case 0:
            return StateHolders.of(fragment.getViewModel().state);
         default:
            Context context = fragment.getContext();
            // If the fragment has no context, a null package name is passed on.
            NavigatorUtilKt.openPlayStore(fragment, context != null ? context.getPackageName() : null);
            return Unit.INSTANCE;
      }
   }
   
}
