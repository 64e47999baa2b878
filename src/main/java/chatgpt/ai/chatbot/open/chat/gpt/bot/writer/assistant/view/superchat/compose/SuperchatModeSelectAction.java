/*
 * Mode-selection callback for the switcher sheet. Given a SuperchatMode, it wraps the
 * onModeSelected call for that mode in a Function0. It then hands that wrapper and the sheet state
 * to a newly launched hideThen coroutine in the stored scope, returning Unit without waiting.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.superchat.compose;

import androidx.compose.material3.SheetState;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.SuperchatMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class SuperchatModeSelectAction implements Function1 {
  public final Function1 onModeSelected;
  public final CoroutineScope scope;
  public final SheetState sheetState;

  public SuperchatModeSelectAction(Function1 callback, CoroutineScope scope, SheetState sheetState) {
    this.onModeSelected = callback;
    this.scope = scope;
    this.sheetState = sheetState;
  }

  @Override
  public final Object invoke(Object mode) {
    // Throws ClassCastException if called with anything other than a SuperchatMode.
    final SuperchatMode selectedMode = (SuperchatMode) mode;
    // Hide the sheet first, then report the chosen mode.
    // (ActionDispatcher2's kind 13, an R8 merge of unrelated lambdas, written inline.)
    final Function0 onSelect = () -> { onModeSelected.invoke(selectedMode); return Unit.INSTANCE; };
    final CoroutineScope coroutineScope = scope;
    final SheetState sheetState = this.sheetState;
    // The wrapper captured selectedMode, so each launched coroutine reports the mode from its own
    // call even when several overlap.
    final SuperchatSwitcherSheetKt$SuperchatSwitcherSheet$hideThen$1 hideThen = new SuperchatSwitcherSheetKt$SuperchatSwitcherSheet$hideThen$1(sheetState, onSelect, null);
    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, hideThen);
    return Unit.INSTANCE;
  }
}
