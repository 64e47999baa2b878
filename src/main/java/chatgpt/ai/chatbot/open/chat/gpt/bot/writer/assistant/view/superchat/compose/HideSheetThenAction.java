package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.superchat.compose;

import androidx.compose.material3.j;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.CoroutineContextHolder;
import unnamed.UiSupport;

/**
 * Launches one task that receives sheetState and onHidden, and returns without waiting.
 * SuperchatModeSelectAction builds the same task type, so both paths close the sheet the same way.
 */
public final class HideSheetThenAction implements Function0 {
  public final CoroutineContextHolder scope;
  public final j sheetState;
  public final Function0 onHidden;

  public HideSheetThenAction(CoroutineContextHolder scope, j sheetState, Function0 onHidden) {
    this.onHidden = onHidden;
    this.scope = scope;
    this.sheetState = sheetState;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    final CoroutineContextHolder coroutineScope = this.scope;
    final j sheetState = this.sheetState;
    final Function0 function0 = this.onHidden;
    final SuperchatSwitcherSheetKt$SuperchatSwitcherSheet$hideThen$1 hideThen = new SuperchatSwitcherSheetKt$SuperchatSwitcherSheet$hideThen$1(sheetState, function0, null);
    UiSupport.launch(coroutineScope, null, null, hideThen, 3);
    return Unit.INSTANCE;
  }
}
