package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.superchat.compose;

import android.view.View;

import androidx.compose.material3.j;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.AbstractEncoder;
import unnamed.ActionEvent;
import unnamed.ComposerConstants;
import unnamed.Composer;
import unnamed.CoroutineContextHolder;
import unnamed.TripleArgFunction;
import unnamed.UiSupport;

public final class SuperchatSwitcherSheetContent implements TripleArgFunction {
  public final List modes;
  public final CoroutineContextHolder scope;
  public final j sheetState;
  public final Function1 onSelect;

  public SuperchatSwitcherSheetContent(List list, CoroutineContextHolder coroutineScope, j sheetState, Function1 onSelect) {
    this.modes = list;
    this.scope = coroutineScope;
    this.sheetState = sheetState;
    this.onSelect = onSelect;
  }

  @Override
  public final Object invoke(Object scope, Object composer, Object changed) {
    final Composer currentComposer = (Composer) composer;
    final int changedFlags = (Integer) changed;
    // When the masked flags equal 16 the body may be skipped, and skipToGroupEnd keeps the
    // previous content.
    if (currentComposer.shouldExecute(changedFlags & 1, (changedFlags & 17) != 16)) {
      final View rememberedView = (View) currentComposer.consume(AndroidCompositionLocals_androidKt.f);
      final boolean isDark = AbstractEncoder.isDarkMode(currentComposer);
      // Uses | rather than || so both changed() calls run every time and the composer's slot reads
      // stay in step. The effect lambda is rebuilt when the View or dark mode changes.
      boolean effectInvalid = currentComposer.changed(rememberedView) | currentComposer.changedBoolean(isDark);
      Object rememberedEffect = currentComposer.rememberedValue();
      if (effectInvalid || rememberedEffect == ComposerConstants.EMPTY) {
        rememberedEffect = new SuperchatSwitcherSheetKt$SuperchatSwitcherSheet$1$2$1$1(rememberedView, isDark, null);
        currentComposer.updateRememberedValue(rememberedEffect);
      }
      // The key is isDark alone: a new View updates the remembered lambda but is not part of that
      // key.
      ActionEvent.launchedEffect(currentComposer, Boolean.valueOf(isDark), (Function2) rememberedEffect);
      // Same | pattern. The action is rebuilt whenever scope, sheet state or callback change, so
      // it never holds a stale sheetState.
      boolean selectInvalid = currentComposer.changed(this.scope) | currentComposer.changedInstance(this.sheetState) | currentComposer.changedInstance(this.onSelect);
      Object rememberedSelect = currentComposer.rememberedValue();
      if (selectInvalid || rememberedSelect == ComposerConstants.EMPTY) {
        rememberedSelect = new SuperchatModeSelectAction(this.onSelect, this.scope, this.sheetState);
        currentComposer.updateRememberedValue(rememberedSelect);
      }
      UiSupport.modeList(this.modes, (Function1) rememberedSelect, null, currentComposer, 0);
    } else {
      currentComposer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
