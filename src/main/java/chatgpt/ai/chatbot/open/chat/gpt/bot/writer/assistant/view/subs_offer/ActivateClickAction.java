/*
 * Turns the view model's activation work into a no-argument click callback. Each invoke launches
 * activateTask in that view model's own scope, so the work is cancelled when the view model is
 * cleared. invoke returns Unit at once and does not wait for the work.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.subs_offer;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ActivateClickAction implements Function0 {
  public final SubscriptionOfferViewModel viewModel;

  public ActivateClickAction(SubscriptionOfferViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    final SubscriptionOfferViewModel subscriptionOfferViewModel = this.viewModel;
    BuildersKt.launch(ViewModelKt.getViewModelScope(subscriptionOfferViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, SubscriptionOfferEffectsKt.activateTask(subscriptionOfferViewModel));
    return Unit.INSTANCE;
  }
}
