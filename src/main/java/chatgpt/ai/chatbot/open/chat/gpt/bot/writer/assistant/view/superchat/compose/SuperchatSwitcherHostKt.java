/*
 * A composable that collects the view model's current dialog and superchat modes, each only while
 * the lifecycle is at least STARTED. It draws SuperchatSwitcherSheet only for the ModelSelector
 * dialog. Its select and hide callbacks are remembered per view model, so recompositions reuse the
 * same instances. The restart group lets Compose rerun this function alone with the same view
 * model.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.superchat.compose;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import kotlin.Unit;
import androidx.lifecycle.Lifecycle;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main.CurrentDialog;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main.InputControllerViewModel;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;

public abstract class SuperchatSwitcherHostKt {

  /**
   * Shows the mode selector sheet only while the current dialog is ModelSelector; otherwise
   * nothing is drawn.
   */
  public static final void SuperchatSwitcherHost(InputControllerViewModel viewModel, Composer composer, int changed) {
    composer.startRestartGroup(1502576331);
    // The value 4 marks viewModel as changed and 2 as unchanged, ORed with the caller's flags. For
    // example, an unchanged view model with changed = 0 gives dirty = 2.
    int dirty = (composer.changed(viewModel) ? 4 : 2) | changed;
    // The body is skipped only when the low two bits equal 2 and the composer allows skipping.
    // dirty = 2 with skipping on jumps to the group end.
    if (((dirty & 3) != 2 || !composer.getSkipping())) {
      State currentDialog = FlowExtKt.collectAsStateWithLifecycle(viewModel.getCurrentDialog(), composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner()), Lifecycle.State.STARTED, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
      Flow switchFlow = viewModel.getSuperchatModesFlow();
      EmptyList emptyList = EmptyList.INSTANCE;
      // Modes start as an empty list, so the sheet gets no entries until the flow first emits.
      State modesState = FlowExtKt.collectAsStateWithLifecycle(switchFlow, emptyList, composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner()).getLifecycle(), Lifecycle.State.STARTED, EmptyCoroutineContext.INSTANCE, composer, 48, 0);
      if ((CurrentDialog) currentDialog.getValue() == CurrentDialog.ModelSelector) {
        // Each branch opens its own replace group with a distinct key, so switching between
        // showing and hiding the sheet replaces its slots.
        composer.startReplaceGroup(1102595547);
        List modes = (List) modesState.getValue();
        // The select callback is rebuilt only when the view model changed or nothing is remembered
        // yet. Otherwise the stored instance is reused.
        boolean selectInvalid = (dirty & 14) == 4 | composer.changed(viewModel);
        Object rememberedSelect = composer.rememberedValue();
        if (selectInvalid || rememberedSelect == Composer.Companion.getEmpty()) {
          Object selectModeRef = new SuperchatSwitcherHostSelectMode(viewModel);
          composer.updateRememberedValue(selectModeRef);
          rememberedSelect = selectModeRef;
        }
        Function1 onSelect = (Function1) rememberedSelect;
        boolean hideInvalid = (dirty & 14) == 4 | composer.changed(viewModel);
        // Remembered slots are read by position, so this second rememberedValue call must stay
        // after the first to get the hide callback back.
        Object rememberedHide = composer.rememberedValue();
        if (hideInvalid || rememberedHide == Composer.Companion.getEmpty()) {
          Object hideRef = new SuperchatSwitcherHostHideModelPicker(viewModel);
          composer.updateRememberedValue(hideRef);
          rememberedHide = hideRef;
        }
        SuperchatSwitcherSheetKt.SuperchatSwitcherSheet(modes, onSelect, (Function0) rememberedHide, null, composer, 0);
        composer.endReplaceGroup();
      } else {
        composer.startReplaceGroup(1102776215);
        composer.endReplaceGroup();
      }
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdateScope restartScope = composer.endRestartGroup();
    if (restartScope != null) {
      restartScope.updateScope((c, f) -> { SuperchatSwitcherHost(viewModel, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
    }
  }

}
