/*
 * A callback. Each invoke builds a new hideThen coroutine body from the stored sheet state and
 * onHidden callback, then launches it in the given scope. invoke returns Unit immediately and
 * never waits for the sheet work to finish.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.superchat.compose;

import androidx.compose.material3.SheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class HideSheetThenAction implements Function0 {
  public final CoroutineScope scope;
  public final SheetState sheetState;
  public final Function0 onHidden;

  public HideSheetThenAction(CoroutineScope scope, SheetState sheetState, Function0 onHidden) {
    this.onHidden = onHidden;
    this.scope = scope;
    this.sheetState = sheetState;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    final CoroutineScope coroutineScope = this.scope;
    final SheetState sheetState = this.sheetState;
    final Function0 function0 = this.onHidden;
    // A fresh body is built per invoke, so overlapping clicks each run their own coroutine.
    final SuperchatSwitcherSheetKt$SuperchatSwitcherSheet$hideThen$1 hideThen = new SuperchatSwitcherSheetKt$SuperchatSwitcherSheet$hideThen$1(sheetState, function0, null);
    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, hideThen);
    return Unit.INSTANCE;
  }
}
