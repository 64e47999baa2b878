/*
 * A click callback. Each invoke builds scrollTask from the stored PagerState and level and
 * launches it in the caller's scope, then returns Unit without waiting. Repeated clicks start
 * separate coroutines.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.subs_offer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.pager.PagerState;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class SubscriptionOfferLaunchAction implements Function0 {
  public final CoroutineScope scope;
  /**
   * Despite its name, this holds the pager handed to scrollTask, not a result callback.
   */
  public final PagerState onResult;
  public final int level;

  /**
   * Argument order differs from field order: level comes first.
   */
  public SubscriptionOfferLaunchAction(int level, CoroutineScope scope, PagerState onResult) {
    this.scope = scope;
    this.onResult = onResult;
    this.level = level;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    final CoroutineScope coroutineScope = this.scope;
    final PagerState onSuccess = this.onResult;
    final int pendingLevel = this.level;
    final kotlin.jvm.functions.Function2 task = SubscriptionOfferEffectsKt.scrollTask(onSuccess, pendingLevel);
    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
    return Unit.INSTANCE;
  }
}
