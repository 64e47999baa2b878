package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.subs_offer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.CoroutineContextHolder;
import unnamed.PagerStateWithCount;
import unnamed.UiSupport;

/**
 * Click handler for the offer screen. invoke only launches the task and returns at once, without
 * waiting for it to finish.
 */
public final class SubscriptionOfferLaunchAction implements Function0 {
  public final CoroutineContextHolder scope;
  public final PagerStateWithCount onResult;
  public final int level;

  public SubscriptionOfferLaunchAction(int level, CoroutineContextHolder scope, PagerStateWithCount onResult) {
    this.scope = scope;
    this.onResult = onResult;
    this.level = level;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    final CoroutineContextHolder coroutineScope = this.scope;
    final PagerStateWithCount onSuccess = this.onResult;
    final int pendingLevel = this.level;
    // A new task is built on every call, so repeated clicks each launch their own task with this
    // level.
    final SubscriptionOfferScreenKt$SubscriptionOffer$4$1$2$2$1$1$1$1 task = new SubscriptionOfferScreenKt$SubscriptionOffer$4$1$2$2$1$1$1$1(onSuccess, pendingLevel, null);
    UiSupport.launch(coroutineScope, null, null, task, 3);
    return Unit.INSTANCE;
  }
}
