package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.superchat.compose;

import androidx.compose.material3.j;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.SuperchatMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.ActionDispatcher2;
import unnamed.CoroutineContextHolder;
import unnamed.UiSupport;

public final class SuperchatModeSelectAction implements Function1 {
  public final Function1 onModeSelected;
  public final CoroutineContextHolder scope;
  public final j sheetState;

  public SuperchatModeSelectAction(Function1 callback, CoroutineContextHolder scope, j sheetState) {
    this.onModeSelected = callback;
    this.scope = scope;
    this.sheetState = sheetState;
  }

  @Override
  public final Object invoke(Object mode) {
    final SuperchatMode selectedMode = (SuperchatMode) mode;
    // Hide the sheet first, then report the chosen mode.
    final ActionDispatcher2 onSelect = new ActionDispatcher2(13, onModeSelected, selectedMode);
    final CoroutineContextHolder coroutineScope = scope;
    final j sheetState = this.sheetState;
    final SuperchatSwitcherSheetKt$SuperchatSwitcherSheet$hideThen$1 hideThen = new SuperchatSwitcherSheetKt$SuperchatSwitcherSheet$hideThen$1(sheetState, onSelect, null);
    // The mode is reported from inside the coroutine, not during this call.
    UiSupport.launch(coroutineScope, null, null, hideThen, 3);
    return Unit.INSTANCE;
  }
}
