/*
 * Builds a no-argument callback that, on each invoke, creates a new coroutine job from the
 * captured screen state and callback, launches it in the captured scope and returns Unit. Repeated
 * calls each launch their own coroutine.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ai_detector.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import unnamed.ChatFragmentUtils;
import unnamed.ScreenState;
import unnamed.CoroutineScope;

public final class AiDetectorLaunchAction implements Function0 {
   public final CoroutineScope scope;
   public final ScreenState state;
   public final Function1 callback;

   public AiDetectorLaunchAction(CoroutineScope scope, ScreenState state, Function1 callback) {
      this.scope = scope;
      this.state = state;
      this.callback = callback;
   }

   @Override
   public final Object invoke() {
      AiDetectorInputKt$AiDetectorInput$1$1$2$2$8$1$1$1 job = new AiDetectorInputKt$AiDetectorInput$1$1$2$2$8$1$1$1(this.state, this.callback, null);
      ChatFragmentUtils.launch(this.scope, null, null, job, 3);
      return Unit.INSTANCE;
   }
}
