/*
 * Sheet content called with (scope, composer, changed flags); the scope argument is not read. It
 * looks up the current View and the system dark theme, then runs a remembered effect keyed on the
 * dark flag. It lists the modes through SuperchatModeList with a remembered
 * SuperchatModeSelectAction, rebuilt only when the scope, sheet state or onSelect change.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.superchat.compose;

import android.view.View;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

// The sheet's content, a composable ColumnScope.() -> Unit (TripleArgFunction is the renamed Function3).
public final class SuperchatSwitcherSheetContent implements Function3 {
  public final List modes;
  public final CoroutineScope scope;
  public final SheetState sheetState;
  public final Function1 onSelect;

  public SuperchatSwitcherSheetContent(List list, CoroutineScope coroutineScope, SheetState sheetState, Function1 onSelect) {
    this.modes = list;
    this.scope = coroutineScope;
    this.sheetState = sheetState;
    this.onSelect = onSelect;
  }

  @Override
  public final Object invoke(Object scope, Object composer, Object changed) {
    final Composer currentComposer = (Composer) composer;
    final int changedFlags = (Integer) changed;
    // 17 is 16 | 1, so the body is skipped only when those bits read exactly 16 and the composer
    // is skipping. changed = 17 gives 17 & 17 = 17, which always runs the body.
    if ((changedFlags & 17) != 16 || !currentComposer.getSkipping()) {
      final View rememberedView = currentComposer.consume(AndroidCompositionLocals_androidKt.getLocalView());
      final boolean isDark = DarkThemeKt.isSystemInDarkTheme(currentComposer, 0);
      boolean effectInvalid = currentComposer.changed(rememberedView) | currentComposer.changed(isDark);
      Object rememberedEffect = currentComposer.rememberedValue();
      // The effect body is recreated whenever the view or the dark flag changes, so it never holds
      // an old view.
      if (effectInvalid || rememberedEffect == Composer.Companion.getEmpty()) {
        rememberedEffect = new SuperchatSwitcherSheetKt$SuperchatSwitcherSheet$1$2$1$1(rememberedView, isDark, null);
        currentComposer.updateRememberedValue(rememberedEffect);
      }
      // Keyed on isDark, so LaunchedEffect cancels and restarts its coroutine whenever the system
      // theme flips.
      EffectsKt.LaunchedEffect(Boolean.valueOf(isDark), (Function2) rememberedEffect, currentComposer, 0);
      // changedInstance compares by identity, so any new sheet state or callback instance forces a
      // new select action. The scope is checked with changed.
      boolean selectInvalid = currentComposer.changed(this.scope) | currentComposer.changedInstance(this.sheetState) | currentComposer.changedInstance(this.onSelect);
      Object rememberedSelect = currentComposer.rememberedValue();
      if (selectInvalid || rememberedSelect == Composer.Companion.getEmpty()) {
        rememberedSelect = new SuperchatModeSelectAction(this.onSelect, this.scope, this.sheetState);
        currentComposer.updateRememberedValue(rememberedSelect);
      }
      SuperchatSwitcherSheetKt.SuperchatModeList(this.modes, (Function1) rememberedSelect, null, currentComposer, 0);
    } else {
      currentComposer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
